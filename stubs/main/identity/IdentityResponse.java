package identity;

/**
 * Stands in for FirebaseUI's IdpResponse.
 */
public class IdentityResponse implements java.io.Serializable {
    public final data.UserRecord user;

    public IdentityResponse(data.UserRecord user) {
        this.user = user;
    }
}
