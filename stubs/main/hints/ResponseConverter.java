package hints;

/**
 * Stands in for Play services' CredentialRequestResponse converter.
 */
public final class ResponseConverter {
}
