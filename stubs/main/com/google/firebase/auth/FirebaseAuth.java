package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Firebase Authentication's {@code FirebaseAuth} (the sign-in service is not
 * available): keeps the accounts signed in on this device and the current user, and tells the
 * auth-state listeners on the main thread, as the service does, when a listener is added and
 * whenever the user signs in, signs out or is deleted.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> accounts = new HashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;

    /** Called with the FirebaseAuth whenever the signed-in user changes. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    /**
     * Needs no FirebaseApp, while the SDK's getInstance throws IllegalStateException when the
     * default FirebaseApp is not initialized.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Signs in the account the credential names, creating it on its first sign-in, and makes it
     * the current user.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user;
        synchronized (this) {
            String key = credential.getProvider() + ":" + credential.identity;
            user = accounts.get(key);
            if (user == null) {
                user = new FirebaseUser(this, credential.getProvider(), credential.identity);
                accounts.put(key, user);
            }
            currentUser = user;
        }
        notifyListeners();
        FirebaseUser signedIn = user;
        // The SDK's task completes after the back end checks the credential and can fail. This one
        // never fails and is already complete when returned, though listeners still hear of the
        // change later, on the main thread.
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return signedIn;
            }

            @Override
            public AuthCredential getCredential() {
                return credential;
            }
        });
    }

    /** No sign-in runs outside this process, so there is never a pending result. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public void signOut() {
        synchronized (this) {
            currentUser = null;
        }
        notifyListeners();
    }

    /** Removes the account; deleting the current user also signs it out. */
    Task<Void> delete(FirebaseUser user) {
        boolean wasCurrent;
        synchronized (this) {
            accounts.values().remove(user);
            wasCurrent = user == currentUser;
            if (wasCurrent) {
                currentUser = null;
            }
        }
        if (wasCurrent) {
            notifyListeners();
        }
        return Tasks.forResult(null);
    }

    synchronized boolean exists(FirebaseUser user) {
        return accounts.containsValue(user);
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
        }
    }

    // Internal members named by the copied "apple.com" token-revoke continuation in
    // app.session.SessionHandler (then): zzc = the back end's API client,
    // zzf = the tenant id. There is no back end to revoke a token at, so the revoke fails.
    public static ApiClient zzc(FirebaseAuth auth) {
        return new ApiClient();
    }

    public static String zzf(FirebaseAuth auth) {
        return null;
    }

    public static final class ApiClient {
        public Task<Void> zza(String authorizationCode, String idToken, String providerId, String tenantId) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INTERNAL_ERROR",
                    "No sign-in back end to revoke the " + providerId + " token at"));
        }
    }
}
