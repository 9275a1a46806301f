package identity;

/**
 * Stands in for FirebaseUI's FirebaseUiException: an error code.
 */
public class AuthCodeException extends Exception {
    public final int code;

    public AuthCodeException(int code) {
        this.code = code;
    }
}
