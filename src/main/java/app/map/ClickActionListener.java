/*
 * Click handler bound to a MapFragment whose action code picks the response. Code 0 calls resetUi.
 * Any other value passes the fragment's X an Intent for MapsActivity carrying the boolean extra
 * "workers list", then calls navigate on the fragment's advertise helper with S() and
 * ReturnUnitFunction.NO_OP.
 */
package app.map;

import android.content.Intent;
import android.view.View;

import handy.man.ui.workersMap.MapsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final MapFragment host;

    public ClickActionListener(MapFragment mapFragment, int i) {
        this.action = i;
        this.host = mapFragment;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0: {
                MapFragment fragment = host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.resetUi();
                return;
            }
            default: {
                MapFragment fragment = host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.X(new Intent(fragment.k(), MapsActivity.class).putExtra("workers list", true));
                helpers.AppHelper advertise = fragment.advertise;
                // advertise must be set before a non-zero click; if it is null the exception is
                // thrown only after X has already received the intent.
                if (advertise == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("advertise");
                    throw null;
                }

                advertise.navigate(fragment.S(), ReturnUnitFunction.NO_OP);
                return;
            }
        }
    }
}
