package coroutinesupport;

import coroutines.SuspendContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stands for Kotlin's {@code kotlin.coroutines.jvm.internal.SuspendLambda}, with its
 * continuations typed as {@link SuspendContinuation}.
 */
public abstract class SuspendLambdaBase extends SuspendLambda implements SuspendContinuation {
    public SuspendLambdaBase(int arity, SuspendContinuation completion) {
        super(arity, completion);
    }

    /** SuspendLambda.create, with the completion as a SuspendContinuation. */
    public SuspendContinuation create(Object value, SuspendContinuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, SuspendContinuation.of((Continuation<Object>) completion));
    }
}
