package com.google.android.gms.internal.base;

import android.os.Build;

/**
 * Compile-only stand-in for Play services' platform-version check beside zao: zaa = at least
 * Android 13 (receivers then need an export flag).
 */
public final class zan {
    private zan() {
    }

    public static boolean zaa() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
