package g4;

/** Stands for Kotlin's {@code Lazy}. */
public interface d_2 extends kotlin.Lazy {
}
