/*
 * Data-free auth state, shared through the static INSTANCE object.
 */
package app.login;

public final class Unauthenticated extends AuthState {

    public static final Unauthenticated INSTANCE = new Unauthenticated();
}
