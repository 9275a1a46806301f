/*
 * Holds the agreement screen's injected settings. Until injection has run, settings stays null and
 * injected stays false.
 */
package consent;

import app.profile.MapperSettings;

/**
 * Base of the agreement screen: injection (app.di.ActivityInjection) sets the local settings
 * where the agreement is kept, and marks it done in injected.
 */
public abstract class BaseActivity extends appcompat.BaseCompatActivity {
    public boolean injected;
    public MapperSettings settings;
}
