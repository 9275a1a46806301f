package util;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

/** Stands in for Hilt's Contexts. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Application getApplication(Context context) {
        return Contexts.getApplication(context);
    }
}
