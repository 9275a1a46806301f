package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.Task;

/**
 * Compile-only stand-in for App Check's DefaultFirebaseAppCheck as the copied continuations
 * app.map.MultiTaskHandler kinds 6 and 7 (never run by the app) call it: each passes the finished
 * token task's result on.
 */
public final class DefaultFirebaseAppCheck {
    private DefaultFirebaseAppCheck() {
    }

    public static Object b(Task task) {
        return task.getResult();
    }

    public static Object f(Task task) {
        return task.getResult();
    }
}
