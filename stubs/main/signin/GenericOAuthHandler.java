package signin;

/**
 * Stands in for FirebaseUI's GenericIdpAnonymousUpgradeLinkingHandler.
 */
public abstract class GenericOAuthHandler extends OAuthProviderHandler {
}
