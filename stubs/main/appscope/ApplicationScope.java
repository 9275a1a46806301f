package appscope;

import dagger.hilt.components.SingletonComponent;

/** The app's singleton component type (Hilt's generated SingletonC). */
public interface ApplicationScope extends SingletonComponent {
}
