package component;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stands for Hilt's {@code GeneratedComponentManager}. */
public interface GeneratedComponentHolder extends GeneratedComponentManager<Object> {
}
