package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Stands for kotlinx.coroutines' {@code BuildersKt.launch} in its compiled form with defaults
 * ({@code launch$default}), under another name: hands on to {@link A4.D_2#r}.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return A4.D_2.r(scope, context, start, block, mask);
    }
}
