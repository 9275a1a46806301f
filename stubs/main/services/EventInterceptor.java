package services;

/**
 * Stands in for the measurement SDK's AppMeasurementSdk.EventInterceptor, which
 * app.session.SessionHandler implements (its logEvent is the interceptor's body).
 */
public interface EventInterceptor {
}
