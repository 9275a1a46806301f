/*
 * Handles a MapFragment's multi-permission request result and a failed location task. The first
 * denied entry shows a toast and stops. requestLocation is called only when every entry is true,
 * so an empty map counts as granted.
 */
package app.map;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Iterator;
import java.util.Map;

import handy.man.R;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultListener implements androidx.activity.result.b_2, OnFailureListener {

  public final MapFragment host;

  public PermissionResultListener(MapFragment mapFragment) {
    this.host = mapFragment;
  }

  @Override
  public void b(Object obj) {
    Map<?, ?> permissionsMap = (Map<?, ?>) obj;

    MapFragment fragment = host;
    Intrinsics.checkNotNullParameter(fragment, "this$0");

    Iterator<?> it = permissionsMap.entrySet().iterator();
    while (true) {
      if (!it.hasNext()) {
        fragment.requestLocation();
        return;
      }
      // A null value in the map throws when unboxed, before any toast is shown.
      if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
        String q = fragment.q(R.string.location_permission_denied);
        Intrinsics.checkNotNullExpressionValue(q, "getString(...)");
        Toast.makeText(fragment.m(), q, Toast.LENGTH_LONG).show();
        return;
      }
    }
  }

  @Override
  public void onFailure(Exception exc) {
    MapFragment fragment = host;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(exc, "it");
    // Any failure shows the same location_error text; the exception's details are not displayed.
    String q = fragment.q(R.string.location_error);
    Intrinsics.checkNotNullExpressionValue(q, "getString(...)");
    Toast.makeText(fragment.m(), q, Toast.LENGTH_LONG).show();
  }
}
