package androidx.lifecycle;

/**
 * Stands in for androidx.lifecycle's DefaultLifecycleObserver under short names: a = onCreate,
 * f = onStart, b = onResume, c = onPause, e = onStop, g = onDestroy.
 */
public interface k extends DefaultLifecycleObserver {
    void a(D_2 owner);

    void f(D_2 owner);

    void b(D_2 owner);

    void c(D_2 owner);

    void e(D_2 owner);

    void g(D_2 owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        a(asD(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        f(asD(owner));
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        b(asD(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        c(asD(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        e(asD(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        g(asD(owner));
    }

    private static D_2 asD(LifecycleOwner owner) {
        return owner instanceof D_2 ? (D_2) owner : owner::getLifecycle;
    }
}
