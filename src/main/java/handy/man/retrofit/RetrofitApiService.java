/*
 * Declares the backend's POST endpoints for Retrofit, with paths relative to its base URL. Two
 * calls send a PersonRequest as a JSON body to set_handyman_profile.php. The rest send
 * form-encoded fields for contracts, offers, notifications, referrals and account deletion. Each
 * method ends with a Continuation, which is how a Kotlin suspend function appears in Java; the
 * Continuation's type parameter sets the type the response is decoded into. @Keep stops shrinking
 * from removing or renaming the interface, since Retrofit reads its annotations by reflection.
 */
package handy.man.retrofit;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import androidx.annotation.Keep;

import kotlin.coroutines.Continuation;

import java.util.List;

@Keep
public interface RetrofitApiService {
    /**
     * Same endpoint and body as setProfile; only the decoded response type differs, ApiResponse
     * here and PersonRequest there.
     */
    @Headers(
            value = {"Content-Type: application/json"}
    )
    @POST(
            value = "set_handyman_profile.php"
    )
    Object updateProfile(@Body PersonRequest profile, Continuation<? super ApiResponse> continuation);

    @Headers(
            value = {"Content-Type: application/json"}
    )
    @POST(
            value = "set_handyman_profile.php"
    )
    Object setProfile(@Body PersonRequest profile, Continuation<? super PersonRequest> continuation);

    /**
     * contract.php also serves findContract, atWork and afterWork, and each of the four sends a
     * different set of form fields.
     */
    @FormUrlEncoded
    @POST(
            value = "contract.php"
    )
    Object deleteContract(@Field(value = "contract_id") int contractId, @Field(value = "offer_id") int offerId, @Field(value = "delete") String delete, Continuation<? super OfferResponse> continuation);

    @FormUrlEncoded
    @POST(
            value = "contract.php"
    )
    Object findContract(@Field(value = "worker_id") int workerId, @Field(value = "date") String date, Continuation<? super OfferResponse> continuation);

    @FormUrlEncoded
    @POST(
            value = "delete_worker.php"
    )
    Object deleteAccount(@Field(value = "worker_id") int workerId, Continuation<? super ApiResponse> continuation);

    /**
     * atWork and afterWork share a shape: contract_id, one status string and date_time.
     */
    @FormUrlEncoded
    @POST(
            value = "contract.php"
    )
    Object atWork(@Field(value = "contract_id") int contractId, @Field(value = "at_work") String atWork, @Field(value = "date_time") String dateTime, Continuation<? super ApiResponse> continuation);

    @FormUrlEncoded
    @POST(
            value = "job_notifications.php"
    )
    Object checkForNotifications(@Field(value = "worker_id") int workerId, Continuation<? super Boolean> continuation);

    @FormUrlEncoded
    @POST(
            value = "contract.php"
    )
    Object afterWork(@Field(value = "contract_id") int contractId, @Field(value = "after_work") String afterWork, @Field(value = "date_time") String dateTime, Continuation<? super ApiResponse> continuation);

    @FormUrlEncoded
    @POST(
            value = "job_offers.php"
    )
    Object signingContract(@Field(value = "offer_id") int offerId, @Field(value = "worker_id") int workerId, Continuation<? super OfferResponse> continuation);

    /**
     * job_offers.php is shared with signingContract. lat and lng are doubles here and are sent as
     * form text.
     */
    @FormUrlEncoded
    @POST(
            value = "job_offers.php"
    )
    Object findOffer(@Field(value = "lat") double lat, @Field(value = "lng") double lng, @Field(value = "date") String date, Continuation<? super OfferResponse> continuation);

    /**
     * Decodes a JSON array into a List, unlike findOffer, which decodes a single OfferResponse.
     */
    @FormUrlEncoded
    @POST(
            value = "job_offers_list.php"
    )
    Object getOffersList(@Field(value = "lat") double lat, @Field(value = "lng") double lng, @Field(value = "date") String date, Continuation<? super List<OfferResponse>> continuation);

    @FormUrlEncoded
    @POST(
            value = "referrals.php"
    )
    Object getReferralsInfo(@Field(value = "worker_id") int workerId, Continuation<? super ApiResponse> continuation);

}
