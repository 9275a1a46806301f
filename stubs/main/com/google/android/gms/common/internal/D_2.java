package com.google.android.gms.common.internal;

/**
 * One short name with several meanings in the tree; here: the app module the singleton component
 * keeps (it provides nothing read). Others add their constructors.
 */
public final class D_2 {
    public D_2() {
    }

    /**
     * Play services' PendingResultUtil converter (kind 0) that the copied FirebaseUI callbacks in
     * com.google.firebase.components.m_2 pass to C_2.
     */
    public D_2(int kind) {
    }
}
