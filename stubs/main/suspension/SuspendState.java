package suspension;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stands for Kotlin's {@code kotlin.coroutines.intrinsics.CoroutineSingletons};
 * {@link #marker()} is the real {@code COROUTINE_SUSPENDED} value.
 */
public enum SuspendState {
    COROUTINE_SUSPENDED;

    public Object marker() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
