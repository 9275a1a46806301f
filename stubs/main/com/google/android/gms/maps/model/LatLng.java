package com.google.android.gms.maps.model;

/**
 * Stand-in for the Google Maps SDK's LatLng (the SDK needs Google Play services on the device):
 * an immutable latitude / longitude pair in degrees.
 */
public final class LatLng implements java.io.Serializable {
    public final double latitude;
    public final double longitude;

    /**
     * Unlike the Maps SDK, this neither clamps latitude to ±90 nor wraps longitude to ±180.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LatLng && ((LatLng) other).latitude == latitude
                && ((LatLng) other).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
