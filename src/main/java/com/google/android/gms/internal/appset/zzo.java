/*
 * Service callback that turns the reply parcel into an AppSetInfo and settles a waiting task.
 */
package com.google.android.gms.internal.appset;

import appsetinfo.AppSetInfo;
import appsetinfo.AppSetInfoParcel;

import app.session.AppUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzo extends zze {
    final TaskCompletionSource zza;

    public zzo(zzp zzp, TaskCompletionSource taskCompletionSource) {
        super();
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, AppSetInfoParcel versionInfo) {
        // A null parcel gives a null result; otherwise only id and scope are copied, and the
        // status, result and source all go to AppUtils.setTaskResult.
        AppUtils.setTaskResult(status, versionInfo != null ? new AppSetInfo(versionInfo.id, versionInfo.scope) : null, this.zza);
    }
}
