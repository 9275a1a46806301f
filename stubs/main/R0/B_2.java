package R0;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for Kotlin's {@code listOf(element)}: r = CollectionsKt.listOf. */
public final class B_2 {
    private B_2() {
    }

    public static List r(Object element) {
        return CollectionsKt.listOf(element);
    }
}
