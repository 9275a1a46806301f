/*
 * Turns one of two location steps into a deferred action for the fragment. Kind 0 reads the
 * current location, and any other kind asks for fine and coarse location permission through the
 * fragment's launcher.
 */
package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestAction extends Lambda implements Function0 {
    public final MapFragment fragment;
    public final int kind;

    public PermissionRequestAction(MapFragment thisRef, int type) {
        super(0);
        this.fragment = thisRef;
        this.kind = type;
    }

    @Override
    public final Object invoke() {
        // Built on every call, but only the permission branch uses it.
        String[] permissions = { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" };
        switch(this.kind) {
            case 0:
                this.fragment.requestLocation();
                return Unit.INSTANCE;
            // Any kind other than 0 launches the permission request.
            default:
                this.fragment.permissionLauncher.launch(permissions);
                return Unit.INSTANCE;
        }
    }
}
