package com.google.android.gms.internal.appset;

import android.os.IInterface;

/**
 * Compile-only stand-in for the App Set ID service client: getService is its connected binder
 * interface.
 */
public abstract class zzd {
    public abstract IInterface getService();
}
