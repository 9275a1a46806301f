package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Stands for Kotlin's {@code kotlin.jvm.internal.Intrinsics} under longer names. */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    /** Intrinsics.areEqual */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNullParameter */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullParameter */
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException */
    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException */
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
