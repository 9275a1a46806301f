package androidx.lifecycle;

/**
 * Stands in for androidx.lifecycle's ProcessLifecycleOwner: {@code p} is the process's owner and
 * {@code f} its lifecycle, whose {@code a(observer)} is addObserver.
 */
public final class W_2 {
    public static final W_2 p = new W_2();

    public final ProcessLifecycle f = new ProcessLifecycle();

    private W_2() {
    }

    /** The process lifecycle (ProcessLifecycleOwner.get().getLifecycle()). */
    public static final class ProcessLifecycle {
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
