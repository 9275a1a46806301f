package app.di;

/** Injects MainActivity (Hilt's MainActivity_GeneratedInjector); the activity component is one. */
public interface MainActivityInjector {
}
