package com.google.android.gms.internal.appset;

/**
 * Compile-only stand-in for the App Set ID client (AppSetIdClient) that zzm and zzo belong to.
 */
public class zzp {
}
