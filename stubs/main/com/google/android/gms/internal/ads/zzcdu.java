package com.google.android.gms.internal.ads;

/**
 * Compile-only stand-in for a Mobile Ads SDK internal callback that app.session.SessionHandler
 * implements (zza); no job reaches it.
 */
public interface zzcdu {
    boolean zza(String value);
}
