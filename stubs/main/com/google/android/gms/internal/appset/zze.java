package com.google.android.gms.internal.appset;

import android.os.Binder;
import android.os.IBinder;

/**
 * Compile-only stand-in for the App Set ID callback binder stub that zzo extends.
 */
public abstract class zze extends Binder implements zzf {
    public zze() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
