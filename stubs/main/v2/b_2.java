package v2;

import dagger.hilt.EntryPoints;

/** Stands for Hilt's {@code EntryPoints}: {@code p} = EntryPoints.get. */
public final class b_2 {
    private b_2() {
    }

    public static <T> T p(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
