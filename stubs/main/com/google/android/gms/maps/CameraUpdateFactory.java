package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the Google Maps SDK's CameraUpdateFactory. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Moves the camera's centre to the given point. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }
}
