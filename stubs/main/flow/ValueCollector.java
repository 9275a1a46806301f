package flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** Stands for kotlinx.coroutines' {@code FlowCollector}. */
public interface ValueCollector extends FlowCollector {
    /** The given collector as a ValueCollector (itself when it is one). */
    static ValueCollector of(FlowCollector collector) {
        if (collector instanceof ValueCollector || collector == null) {
            return (ValueCollector) collector;
        }
        return (value, continuation) -> collector.emit(value, continuation);
    }

    @Override
    Object emit(Object value, Continuation continuation);
}
