package com.google.android.gms.maps.model;

/** Stand-in for the Google Maps SDK's Marker: a marker on the map, as it was made. */
public final class Marker {
    private final LatLng position;
    private final String title;
    private final float zIndex;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public float getZIndex() {
        return zIndex;
    }
}
