package A0;

/** Stands for androidx.lifecycle's {@code ViewModelLazy} (a {@code Lazy} of a view model). */
public interface b_2 extends kotlin.Lazy {
}
