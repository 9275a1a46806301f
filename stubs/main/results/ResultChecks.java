package results;

import kotlin.ResultKt;

/** Stands for Kotlin's {@code kotlin.ResultKt.throwOnFailure}. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
