package services;

import android.util.Log;

/**
 * Stands in for the measurement SDK's logger; warnings is its warning channel.
 */
public class MeasurementLogger {
    public final Channel warnings = new Channel();

    public static final class Channel {
        public void log(String message, Object value) {
            Log.w("FA", message + ": " + value);
        }
    }
}
