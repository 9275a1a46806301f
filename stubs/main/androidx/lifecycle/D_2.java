package androidx.lifecycle;

/** Stands in for androidx.lifecycle's LifecycleOwner. */
public interface D_2 extends LifecycleOwner {
}
