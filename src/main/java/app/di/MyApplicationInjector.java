package app.di;

/** Injects MyApplication (Hilt's MyApplication_GeneratedInjector); the singleton component is one. */
public interface MyApplicationInjector {
}
