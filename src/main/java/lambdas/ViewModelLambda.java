/*
 * Turns the current Firebase user into the sign-in state. For the text it shows, it falls back
 * from phone number to e-mail to display name.
 */
package lambdas;

import app.login.Authenticated;
import app.login.LoginViewModel;
import app.login.Unauthenticated;

import android.text.TextUtils;

import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * The view model's mapping functions. Kind 3 maps the signed-in user to the sign-in state: no
 * user is Unauthenticated, a user is Authenticated with its phone number, else its e-mail, else
 * its display name.
 */
public final class ViewModelLambda extends Lambda implements Function1 {
    public final LoginViewModel viewModel;
    public final int kind;

    public ViewModelLambda(LoginViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        FirebaseUser user = (FirebaseUser) o;
        if (user == null) {
            return Unauthenticated.INSTANCE;
        }
        String text = user.getPhoneNumber();
        // TextUtils.isEmpty treats null and "" the same. For example, phone "", e-mail null and
        // display name "Worker" give Authenticated("Worker"). If all three are missing,
        // String.valueOf yields the text "null".
        if (TextUtils.isEmpty(text)) {
            text = TextUtils.isEmpty(user.getEmail()) ? String.valueOf(user.getDisplayName()) : user.getEmail();
        }
        return new Authenticated(text);
    }
}
