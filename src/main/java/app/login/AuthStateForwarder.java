/*
 * Bridges Firebase auth callbacks into AuthLiveData: each auth state change hands the current
 * user, or null once signed out, to the wrapped live data as its new value.
 */
package app.login;

import androidx.lifecycle.K_2;

import com.google.firebase.auth.FirebaseAuth;
import kotlin.jvm.internal.Intrinsics;

public final class AuthStateForwarder implements FirebaseAuth.AuthStateListener {
	public final AuthLiveData authLiveData;

	public AuthStateForwarder(final AuthLiveData authLiveData) {
		this.authLiveData = authLiveData;
	}

	// This code helps to notify the consumers about firebase Auth state changes.
	@Override
	public final void onAuthStateChanged(final FirebaseAuth firebaseAuth) {
		// Reads the owner reference stored at construction; the checks throw if that owner is null
		// or if Firebase passes a null instance.
		final K_2 liveData = this.authLiveData;
		Intrinsics.checkNotNullParameter(liveData, "this$0");
		Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
		liveData.i(firebaseAuth.getCurrentUser());
	}
}
