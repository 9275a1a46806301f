package identity;

import data.UserRecord;

/**
 * Stands in for FirebaseUI's IdpResponse.Builder.
 */
public class ResponseBuilder {
    private final UserRecord user;

    public ResponseBuilder(UserRecord user) {
        this.user = user;
    }

    /**
     * Builds without FirebaseUI's token check for social providers.
     */
    public IdentityResponse build() {
        return new IdentityResponse(user);
    }
}
