package data;

import android.net.Uri;

/**
 * Stands in for FirebaseUI's User: provider id, e-mail, phone number, name and photo.
 */
public final class UserRecord implements java.io.Serializable {
    public final String providerId;
    public final String email;
    public final String phoneNumber;
    public final String name;
    /**
     * Serialization drops it; FirebaseUI's Parcelable User keeps the photo.
     */
    public final transient Uri photoUri;

    public UserRecord(String providerId, String email, String phoneNumber, String name, Uri photoUri) {
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.photoUri = photoUri;
    }
}
