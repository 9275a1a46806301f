package core;

/** Stands for Kotlin's {@code Lazy} (the same as {@code g4.d_2}). */
public interface LazyValue extends g4.d_2 {
}
