package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Compile-only stand-in for the App Set ID client's binder proxy base (play-services-appset is not on
 * the class path): zza() obtains a request parcel with the interface token, zzb sends a one-way
 * transaction.
 */
public abstract class zza implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected zza(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel zza() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected final void zzb(int code, Parcel parcel) throws RemoteException {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
