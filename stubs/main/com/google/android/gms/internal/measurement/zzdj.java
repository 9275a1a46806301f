package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Compile-only stand-in for the measurement SDK's event listener binder interface (not on the class
 * path): zza = onEvent(origin, name, params, timestamp).
 */
public interface zzdj {
    void zza(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
