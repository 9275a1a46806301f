package preferences;

/** The app's application module as the singleton component keeps it (it provides nothing read here). */
public final class PreferencesModule {
}
