package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stands for Kotlin's {@code kotlin.jvm.internal.Reflection}. */
public final class KotlinReflection {
    private KotlinReflection() {
    }

    /** Reflection.getOrCreateKotlinClass */
    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
