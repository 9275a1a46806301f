package app.login;

import androidx.lifecycle.K_2;

import com.google.firebase.auth.FirebaseAuth;
import kotlin.jvm.internal.Intrinsics;

public final class AuthLiveData extends K_2 {
	public final AuthStateForwarder authListener;
	public final FirebaseAuth firebaseAuth;

	public AuthLiveData() {
		final FirebaseAuth firebaseAuth = this.firebaseAuth = FirebaseAuth.getInstance();
		Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance(...)");
		// One listener object is kept for the life of this instance, so the removal in g matches
		// the registration in f.
		this.authListener = new AuthStateForwarder(this);
	}

	// This code is subscribing to auth state listener to obtain state from firebaseauth instance.
	@Override
	public final void f() {
		this.firebaseAuth.addAuthStateListener(this.authListener);
	}

	// It will stop the above observation from happening
	@Override
	public final void g() {
		this.firebaseAuth.removeAuthStateListener(this.authListener);
	}
}
