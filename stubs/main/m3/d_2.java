package m3;

/**
 * Stands in for the User Messaging Platform's ConsentForm.OnConsentFormLoadFailureListener.
 */
public interface d_2 {
    void onConsentFormLoadFailure(h_2 error);
}
