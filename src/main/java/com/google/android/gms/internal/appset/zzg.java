/*
 * Client-side proxy for the app-set service binder: zzc packs a request and a callback into one
 * parcel and sends them in a single call.
 */
package com.google.android.gms.internal.appset;

import appsetinfo.AppSetRequest;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements IInterface {
    public zzg(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.appset.internal.IAppSetService");
    }

    public final void zzc(AppSetRequest request, zzf callback) throws RemoteException {
        Parcel parcel = zza();
        // The request is written before the callback, and the receiving side must read them back
        // in that same order.
        zzc.zzb(parcel, request);
        zzc.zzc(parcel, callback);
        // The call goes out with transaction code 1.
        zzb(1, parcel);
    }
}
