package s4;

/** Stands for Kotlin's {@code Function2}. */
public interface p_2 extends kotlin.jvm.functions.Function2 {
}
