package adsupport;

import android.content.Context;

/**
 * Compile-only stand-in for a Mobile Ads SDK internal helper called by app.session.SessionHandler's
 * zza, which the app never runs; there is no ads service to open anything in.
 */
public final class AdHelper {
    public static Object settings;

    private AdHelper() {
    }

    public static void open(Context context, String adUnit, String value) {
    }
}
