package com.google.android.gms.common.api.internal;

/**
 * Stands in for Play services' RemoteCall: accept(client, taskCompletionSource).
 */
public interface t_2 {
    void accept(Object client, Object taskCompletionSource);
}
