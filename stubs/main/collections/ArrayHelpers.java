package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stands for Kotlin's {@code Array.asList()} ({@code kotlin.collections.ArraysKt.asList}). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
