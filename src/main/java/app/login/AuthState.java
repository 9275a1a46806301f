package app.login;

/**
 * The sign-in state the sign-in page shows: {@link Authenticated} with the text naming the user,
 * or {@link Unauthenticated}.
 */
public abstract class AuthState {
}
