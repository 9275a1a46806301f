package modules;

import android.content.Context;

/** Stands in for Hilt's ApplicationContextModule: holds the application context. */
public final class ContextModule {
    public final Context applicationContext;

    public ContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
