package credentials;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.q_2;

import hints.CredentialQuery;

/**
 * Stands in for Play services' Auth.CredentialsApi: delete and request, each a pending result. No
 * credentials service exists here, so {@code api} is null.
 */
public final class CredentialsAccess {
    public static Api api;

    private CredentialsAccess() {
    }

    public interface Api {
        q_2 delete(Object client, Credential credential);

        q_2 request(Object client, CredentialQuery request);
    }
}
