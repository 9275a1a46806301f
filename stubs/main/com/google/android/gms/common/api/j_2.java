package com.google.android.gms.common.api;

/**
 * Stands in for Play services' ApiException.
 */
public class j_2 extends ApiException {
    public j_2(Status status) {
        super(status);
    }
}
