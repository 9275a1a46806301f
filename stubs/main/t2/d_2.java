package t2;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import permissions.PermissionsKt;

/**
 * Two merged helpers under one shortened name: D = Kotlin's {@code ResultKt.throwOnFailure}, a = the
 * app's {@code permissions.checkPermissions(context, onGranted, onDenied)}.
 */
public final class d_2 {
    private d_2() {
    }

    /** ResultKt.throwOnFailure */
    public static void D(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** permissions.checkPermissions */
    public static void a(Context context, Function0 onGranted, Function0 onDenied) {
        PermissionsKt.checkPermissions(context, onGranted, onDenied);
    }
}
