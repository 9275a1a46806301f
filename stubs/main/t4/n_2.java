package t4;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stands for Kotlin's {@code kotlin.jvm.internal.Reflection}: a = getOrCreateKotlinClass. */
public final class n_2 {
    private n_2() {
    }

    /** Reflection.getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
