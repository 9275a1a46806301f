package com.google.android.gms.common.internal;

/**
 * Stands in for Play services' PendingResultUtil.ResultConverter that wraps a response converter.
 */
public final class u_2 {
    public final Object converter;

    public u_2(Object converter) {
        this.converter = converter;
    }
}
