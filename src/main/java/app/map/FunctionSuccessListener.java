package app.map;

import com.google.android.gms.tasks.OnSuccessListener;

import handy.man.ui.workersMap.MapsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor casts the lambda to s4.l_2, so a mismatched lambda fails there rather than when
 * a success arrives.
 */
public final class FunctionSuccessListener implements OnSuccessListener {
    public final int kind;
    public final s4.l_2 function;

    public FunctionSuccessListener(t4.h_2 lambda, int i) {
        this.kind = i;
        this.function = (s4.l_2) lambda;
    }

    @Override
    public final void onSuccess(Object p1) {
        // Every kind forwards the result unchanged to the same callback. Kind 1 also reads
        // MapsActivity.code and discards the value.
        switch(kind) {
            case 0: {
                s4.l_2 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p1);
                return;
            }
            case 1: {
                int code = MapsActivity.code;
                s4.l_2 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p1);
                return;
            }
            case 2: {
                s4.l_2 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p1);
                return;
            }
            default: {
                s4.l_2 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p1);
                return;
            }
        }
    }
}
