package j4;

/** Stands for Kotlin's {@code kotlin.coroutines.Continuation}. */
public interface d_2 extends kotlin.coroutines.Continuation {
}
