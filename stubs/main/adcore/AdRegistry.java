package adcore;

/**
 * Compile-only stand-in for a Mobile Ads SDK internal registry read by app.session.SessionHandler's
 * zza, which the app never runs.
 */
public class AdRegistry {
    public static final AdRegistry instance = new AdRegistry();
    public Object helper;
}
