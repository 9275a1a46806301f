package logging;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Stands in for FirebaseUI's TaskFailureLogger: logs a failure under a tag.
 */
public final class FailureLogger implements OnFailureListener {
    public final String tag;
    public final String message;

    public FailureLogger(String tag, String message, int kind, boolean unused) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w(tag, message, e);
    }
}
