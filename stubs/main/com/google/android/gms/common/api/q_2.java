package com.google.android.gms.common.api;

/**
 * Stands in for Play services' PendingResult: addStatusListener.
 */
public abstract class q_2 {
    public abstract void addStatusListener(com.google.android.gms.common.internal.C_2 listener);
}
