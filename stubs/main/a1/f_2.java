package a1;

import dagger.hilt.internal.Preconditions;

/** Stands for Hilt's {@code dagger.hilt.internal.Preconditions}: g = checkState. */
public final class f_2 {
    private f_2() {
    }

    public static void g(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage, new Object[0]);
    }
}
