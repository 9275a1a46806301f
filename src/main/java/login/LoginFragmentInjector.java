package login;

/** Injects SignInFragment (Hilt's generated injector); the fragment component is one. */
public interface LoginFragmentInjector {
}
