package com.google.firebase.appcheck.debug.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;

/**
 * Compile-only stand-in for App Check's DebugAppCheckProvider as the copied callback
 * app.map.MultiTaskHandler kind 5 (never run by the app) calls it: c turns an exchange answer into the
 * provider's token task.
 */
public final class DebugAppCheckProvider {
    private DebugAppCheckProvider() {
    }

    public static Task c(AppCheckTokenResponse response) {
        return Tasks.forResult(response);
    }
}
