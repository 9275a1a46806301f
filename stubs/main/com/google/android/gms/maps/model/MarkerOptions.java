package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK's MarkerOptions: what a marker is made with. */
public final class MarkerOptions {
    LatLng position;
    String title;
    float zIndex;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
