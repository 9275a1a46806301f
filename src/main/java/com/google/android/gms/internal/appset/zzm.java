/*
 * Task call body that asks the bound app-set service for app-set info and completes the given
 * TaskCompletionSource through a zzo callback.
 */
package com.google.android.gms.internal.appset;

import appsetinfo.AppSetRequest;

import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzm implements t_2 {
    public final zzp zza;

    public zzm(zzp client) {
        this.zza = client;
    }

    @Override
    public final void accept(java.lang.Object obj, java.lang.Object obj2) {
        try {
            zzp client = this.zza;
            ((zzg) ((zzd) obj).getService()).zzc(new AppSetRequest(null, null), new zzo(client, (TaskCompletionSource) obj2));
        } catch (Throwable thrown) {
            // A RemoteException or any other checked throwable leaves accept unchanged, because
            // the interface method cannot declare it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
