package services;

/**
 * Stands in for the measurement SDK's service host (zzhy): logger, and checkInitialized, which
 * fails when a component is missing.
 */
public class MeasurementHost {
    public MeasurementLogger logger;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
