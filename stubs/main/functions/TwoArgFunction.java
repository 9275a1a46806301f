package functions;

/** Stands for Kotlin's {@code kotlin.jvm.functions.Function2}. */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
