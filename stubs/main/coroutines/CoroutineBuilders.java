package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands for kotlinx.coroutines' {@code BuildersKt.launch} in its compiled form with defaults
 * ({@code launch$default}): bit 1 of mask takes the default context, bit 2 the default start.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }
}
