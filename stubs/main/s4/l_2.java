package s4;

/** Stands for Kotlin's {@code Function1}. */
public interface l_2 extends kotlin.jvm.functions.Function1 {
}
