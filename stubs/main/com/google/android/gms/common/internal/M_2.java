package com.google.android.gms.common.internal;

/**
 * Stands in for Play services' Preconditions: j = checkNotNull.
 */
public final class M_2 {
    private M_2() {
    }

    public static <T> T j(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
