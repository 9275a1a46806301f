package K3;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stands in for Hilt's GeneratedComponentManager: {@code c()} is generatedComponent(), so Hilt's
 * own managers and EntryPoints find the component through either name.
 */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
