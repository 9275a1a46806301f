package t4;

import kotlin.jvm.internal.Intrinsics;

/** Stands for Kotlin's {@code kotlin.jvm.internal.Intrinsics} under its shortened name. */
public final class g_2 {
    private g_2() {
    }

    /** Intrinsics.areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter */
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException */
    public static void m(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
