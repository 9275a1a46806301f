package com.google.firebase.appcheck.playintegrity.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;

/**
 * Compile-only stand-in for App Check's PlayIntegrityAppCheckProvider as the copied callback
 * app.map.MultiTaskHandler (never run by the app) calls it: b turns an exchange answer into the
 * provider's token task.
 */
public final class PlayIntegrityAppCheckProvider {
    private PlayIntegrityAppCheckProvider() {
    }

    public static Task b(AppCheckTokenResponse response) {
        return Tasks.forResult(response);
    }
}
