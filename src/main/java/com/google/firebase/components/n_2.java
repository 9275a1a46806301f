package com.google.firebase.components;

import app.map.MultiTaskHandler;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * A {@link Provider} that is also {@link Deferred}, backed by another provider.
 *
 * <p>While the backing provider is still the placeholder, handlers passed to
 * {@link #whenAvailable} are chained together and kept for later.
 */
public final class n_2  implements Provider, Deferred {
    /**
     * Chain of handlers waiting while b is still the placeholder d.
     */
    public Deferred.DeferredHandler a;
    /**
     * Volatile so the unlocked read in whenAvailable sees the latest provider.
     */
    public volatile Provider b;
	
	public static final g_2 d = new g_2(1);
	public static final MultiTaskHandler c = new MultiTaskHandler(9);
	
	public n_2(MultiTaskHandler handler, Provider provider) {
		this.a = handler;
		this.b = provider;
	}

    @Override
    public final Object get() {
        return this.b.get();
    }

    @Override
    public final void whenAvailable(Deferred.DeferredHandler deferredHandler) {
        Provider provider = this.b;
        Provider object ;
        // Fast path: the provider is already real, so the handler runs without locking.
        if (provider != d) {
            deferredHandler.handle(provider);
            return;
        }
        object = null;
        synchronized (this) {
            provider = this.b;
            // Re-checked under the lock because b may have changed since the unlocked read.
            if (provider != d) {
                object = provider;
            } else {
                Deferred.DeferredHandler deferredHandler2 = this.a;
                // Older handlers go in b and the new one in c, so they run in the order they were
                // added.
                this.a = new m_2(0, deferredHandler2, deferredHandler);
            }
        }
        if (object != null) {
            // The handler is called outside the lock so it cannot block other callers.
            deferredHandler.handle((Provider) object);
        }
    }
}
