package transforms;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands for the source observer of androidx.lifecycle's {@code Transformations.map}: each value
 * of the source is mapped and set on the result. Kind 1 is the only kind (map).
 */
public final class MediatorUpdater implements Function1 {
    public final int kind;
    public final MediatorLiveData result;
    public final Function1 mapper;

    public MediatorUpdater(int kind, MediatorLiveData result, Function1 mapper) {
        this.kind = kind;
        this.result = result;
        this.mapper = mapper;
    }

    @Override
    public Object invoke(Object value) {
        result.setValue(mapper.invoke(value));
        return Unit.INSTANCE;
    }
}
