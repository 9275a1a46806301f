package shared;

/** Stands for androidx.lifecycle's {@code ViewModelLazy} (the same as {@code A0.b_2}). */
public interface LazyViewModel extends A0.b_2 {
}
