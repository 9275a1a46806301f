package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the Google Maps SDK's CameraUpdate: a new camera target, the zoom unchanged. */
public final class CameraUpdate {
    private final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }

    CameraPosition applyTo(CameraPosition current) {
        return new CameraPosition(target, current.zoom);
    }
}
