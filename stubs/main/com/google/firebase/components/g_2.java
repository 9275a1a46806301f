package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/**
 * Stands in for firebase-components' OptionalProvider.EMPTY_PROVIDER (kind 1): the placeholder a
 * deferred provider (n_2) holds until the real one is set; it provides null.
 */
public final class g_2 implements Provider {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
