/*
 * Sign-in state that carries a non-null text value. Equality and hashing use only that text, so
 * two instances with equal text compare equal and hash alike.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class Authenticated extends AuthState {

    public final String text;

    public Authenticated(String text) {
        super();
        // Null text is rejected with an exception before the field is set.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Authenticated)) {
            return false;
        }
        Authenticated other = (Authenticated) o;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return t0.a_2.o(new StringBuilder("AUTHENTICATED(text="), this.text, ")");
    }
}
