package app.map;

/**
 * Kind 0 asks for the current location. Any other kind launches one request for fine and coarse
 * location permission together.
 */
public final class PermissionRequestAction extends t4.h_2 implements s4.a_2 {
    public final MapFragment fragment;
    public final int kind;

    public PermissionRequestAction(MapFragment thisRef, int type) {
        super(0);
        this.fragment = thisRef;
        this.kind = type;
    }

    @Override
    public final Object h() {
        String[] permissions = { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" };
        switch(this.kind) {
            case 0:
                this.fragment.requestLocation();
                return g4.k.a;
            default:
                this.fragment.permissionLauncher.a(permissions);
                return g4.k.a;
        }
    }
}
