package functions;

import coroutines.SuspendContinuation;

import flow.ValueCollector;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stands for Kotlin's {@code kotlin.jvm.functions.Function3} as a flow's
 * {@code (FlowCollector, Throwable?, Continuation)} action (e.g. onCompletion), with the collector
 * typed as {@link ValueCollector} and the continuation as {@link SuspendContinuation}.
 */
public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(ValueCollector collector, Object value, Object continuation);

    @Override
    default Object invoke(Object collector, Object value, Object continuation) {
        return invoke(ValueCollector.of((FlowCollector) collector), value,
                SuspendContinuation.of((Continuation<Object>) continuation));
    }
}
