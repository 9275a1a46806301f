package com.google.android.gms.internal.ads;

/**
 * R8's string-concatenation outline: f(i, s) = s + i.
 */
public final class a_2 {
    private a_2() {
    }

    public static String f(int value, String prefix) {
        return prefix + value;
    }
}
