/*
 * Declares the one call that fills a workers-map screen's injected fields.
 */
package locator;

import handy.man.ui.workersMap.MapsActivity;

/** Injects the workers map screen (Hilt's generated injector); the activity component is one. */
public interface LocatorActivityInjector {
    void injectMapsActivity(MapsActivity activity);
}
