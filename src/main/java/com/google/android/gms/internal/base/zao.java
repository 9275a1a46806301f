/*
 * Registers a broadcast receiver, using the overload that takes a flags argument when zan.zaa()
 * returns true and the flagless overload otherwise.
 */
package com.google.android.gms.internal.base;

import compat.CompatBase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class zao extends CompatBase {
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (zan.zaa()) {
            // zan.zaa() is called a second time here. The flags are 2 when it is still true and 0
            // otherwise.
            return context.registerReceiver(receiver, filter, true != zan.zaa() ? 0 : 2);
        }
        return context.registerReceiver(receiver, filter);
    }
}
