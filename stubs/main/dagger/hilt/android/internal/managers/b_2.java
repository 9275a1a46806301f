package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** Stands in for Hilt's ActivityComponentManager; {@code c()} is generatedComponent(). */
public final class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    public Object c() {
        return generatedComponent();
    }
}
