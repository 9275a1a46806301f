package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stands for Kotlin's {@code kotlin.coroutines.Continuation}. */
public interface SuspendContinuation extends Continuation<Object> {
    /** The given continuation as a SuspendContinuation (itself when it is one). */
    static SuspendContinuation of(Continuation<Object> continuation) {
        if (continuation instanceof SuspendContinuation || continuation == null) {
            return (SuspendContinuation) continuation;
        }
        return new SuspendContinuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
