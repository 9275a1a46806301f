package runtime;

/** Stands for Kotlin's {@code kotlin.jvm.internal.Lambda}. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
