package com.google.android.gms.internal.ads;

/**
 * Compile-only stand-in for a Mobile Ads SDK internal callback that app.session.SessionHandler
 * implements (zza); the app never runs it.
 */
public interface zzcdu {
    boolean zza(String value);
}
