package com.google.android.material.datepicker;

/**
 * The main screen's in-app-update holder (a merged class; the screen builds kind 4): {@code b} is
 * the AppUpdateManager the update checks use.
 */
public final class i_2 {
    public final int kind;
    public Object b;

    public i_2(int kind) {
        this.kind = kind;
    }
}
