package httpinternal;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/** Stands for OkHttp's {@code okhttp3.internal.Util.checkDuration}: the timeout in milliseconds. */
public final class DurationUtils {
    private DurationUtils() {
    }

    public static int durationOf(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
