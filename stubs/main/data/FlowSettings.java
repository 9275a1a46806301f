package data;

import java.util.List;

/**
 * Stands in for FirebaseUI's FlowParameters: the configured providers, a pending e-mail link and
 * whether saved credentials are used.
 */
public class FlowSettings {
    public List providers;
    public String emailLink;
    public boolean enableCredentials;
}
