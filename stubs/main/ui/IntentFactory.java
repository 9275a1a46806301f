package ui;

import android.content.Context;
import android.content.Intent;

import data.FlowSettings;

/**
 * Stands in for FirebaseUI's HelperActivityBase.createBaseIntent: an intent for the activity.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent createIntent(Context context, Class<?> activity, FlowSettings settings) {
        // settings is ignored; FirebaseUI adds it as an extra.
        return new Intent(context, activity);
    }
}
