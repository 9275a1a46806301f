package data;

import android.content.Intent;

/**
 * Stands in for FirebaseUI's IntentRequiredException: an intent the caller must start for a result.
 */
public class IntentRequiredException extends Exception {
    public final Intent intent;
    public final int requestCode;

    public IntentRequiredException(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
