/*
 * Adapts a Kotlin one-argument function to a Play services OnSuccessListener, so each success
 * result is handed straight to that function.
 */
package app.map;

import com.google.android.gms.tasks.OnSuccessListener;

import handy.man.ui.workersMap.MapsActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The constructor casts the lambda to Function1, so a mismatched lambda fails there rather than when
 * a success arrives.
 */
public final class FunctionSuccessListener implements OnSuccessListener {
    public final int kind;
    /**
     * Set once from the constructor's lambda; a null lambda passes construction and only fails the
     * not-null check when the first result arrives.
     */
    public final Function1 function;

    public FunctionSuccessListener(Lambda lambda, int i) {
        this.kind = i;
        this.function = (Function1) lambda;
    }

    @Override
    public final void onSuccess(Object p1) {
        // Every kind passes the result to the same function and discards whatever it returns; kind
        // 1 also reads MapsActivity.code before doing so.
        switch(kind) {
            case 0: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p1);
                return;
            }
            case 1: {
                int code = MapsActivity.code;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p1);
                return;
            }
            case 2: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p1);
                return;
            }
            default: {
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p1);
                return;
            }
        }
    }
}
