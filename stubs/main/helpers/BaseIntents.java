package helpers;

import android.content.Context;
import android.content.Intent;

import data.FlowSettings;
import ui.IntentFactory;

/**
 * Stands in for FirebaseUI's HelperActivityBase.createBaseIntent (the same as ui.IntentFactory).
 */
public final class BaseIntents {
    private BaseIntents() {
    }

    public static Intent create(Context context, Class<?> activity, FlowSettings settings) {
        return IntentFactory.createIntent(context, activity, settings);
    }
}
