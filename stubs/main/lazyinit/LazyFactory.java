package lazyinit;

import core.LazyValue;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Stands for Kotlin's {@code lazy(LazyThreadSafetyMode.NONE, initializer)}. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(Function0 initializer) {
        kotlin.Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
