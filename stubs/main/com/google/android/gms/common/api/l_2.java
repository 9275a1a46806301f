package com.google.android.gms.common.api;

/**
 * Stands in for Play services' CredentialsClient (a GoogleApi): asGoogleApiClient.
 */
public abstract class l_2 {
    public abstract Object asGoogleApiClient();
}
