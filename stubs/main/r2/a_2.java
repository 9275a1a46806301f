package r2;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stands for Kotlin's {@code lazy(initializer)} under its shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** lazy(initializer) */
    public static g4.d_2 B(Function0 initializer) {
        kotlin.Lazy lazy = LazyKt.lazy(initializer);
        return new g4.d_2() {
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
