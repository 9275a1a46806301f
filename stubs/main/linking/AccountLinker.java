package linking;

import com.google.firebase.auth.AuthCredential;

/**
 * Stands in for FirebaseUI's LinkingSocialProviderResponseHandler: linkCredential = setRequest.
 */
public abstract class AccountLinker {
    public abstract void linkCredential(AuthCredential credential);
}
