package com.google.android.gms.internal.appset;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Compile-only stand-in for the App Set ID client's parcel codec: zzb writes a parcelable (with a
 * presence flag), zzc a binder.
 */
public final class zzc {
    private zzc() {
    }

    public static void zzb(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void zzc(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
