package inject;

import dagger.internal.DoubleCheck;

/** Stands in for Dagger's DoubleCheck.provider: the first get() is kept and handed out after. */
public final class SingleInstance {
    private SingleInstance() {
    }

    public static <T> InstanceSource<T> of(InstanceSource<T> delegate) {
        javax.inject.Provider<T> provider = DoubleCheck.provider(delegate);
        return provider::get;
    }
}
