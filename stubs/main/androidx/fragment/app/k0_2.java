package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stands for androidx.fragment's {@code FragmentViewLifecycleOwner} (package-private there): a
 * LifecycleOwner handing on to the fragment's view lifecycle owner.
 */
public final class k0_2 implements LifecycleOwner {
    /**
     * Unlike the real owner, it gives no ViewModelStore or SavedStateRegistry.
     */
    public final LifecycleOwner owner;

    public k0_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
