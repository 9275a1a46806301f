package com.google.android.gms.measurement.internal;

import services.MeasurementHost;

/**
 * Compile-only stand-in for the measurement SDK's AppMeasurementDynamiteService (not on the class
 * path), read by the copied event interceptor in app.session.SessionHandler (logEvent): a = its host.
 */
public class AppMeasurementDynamiteService {
    public MeasurementHost a;
}
