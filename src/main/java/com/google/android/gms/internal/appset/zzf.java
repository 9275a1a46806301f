/*
 * Binder callback interface through which the app-set service returns a status together with an
 * AppSetInfoParcel result.
 */
package com.google.android.gms.internal.appset;

import appsetinfo.AppSetInfoParcel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface zzf extends IInterface {
    void zzb(Status status, AppSetInfoParcel info) throws RemoteException;
}
