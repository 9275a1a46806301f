package m3;

/**
 * Stands in for the User Messaging Platform's ConsentInformation.OnConsentInfoUpdateFailureListener.
 */
public interface i_2 {
    void onConsentInfoUpdateFailure(h_2 error);
}
