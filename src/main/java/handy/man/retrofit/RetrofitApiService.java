package handy.man.retrofit;

import Y4.a_2;
import Y4.c_2;
import Y4.e_2;
import Y4.k;
import Y4.o_2;

import androidx.annotation.Keep;

import j4.d_2;

import java.util.List;

@Keep
public interface RetrofitApiService {
    /**
     * updateProfile and setProfile post the same body to the same path, but each expects a
     * different result type.
     */
    @k(
            value = {"Content-Type: application/json"}
    )
    @o_2(
            value = "set_handyman_profile.php"
    )
    Object updateProfile(@a_2 PersonRequest profile, d_2<? super ApiResponse> continuation);

    @k(
            value = {"Content-Type: application/json"}
    )
    @o_2(
            value = "set_handyman_profile.php"
    )
    Object setProfile(@a_2 PersonRequest profile, d_2<? super PersonRequest> continuation);

    /**
     * Four methods share contract.php and differ only in the fields they send; the caller supplies
     * delete as a string.
     */
    @e_2
    @o_2(
            value = "contract.php"
    )
    Object deleteContract(@c_2(value = "contract_id") int contractId, @c_2(value = "offer_id") int offerId, @c_2(value = "delete") String delete, d_2<? super OfferResponse> continuation);

    @e_2
    @o_2(
            value = "contract.php"
    )
    Object findContract(@c_2(value = "worker_id") int workerId, @c_2(value = "date") String date, d_2<? super OfferResponse> continuation);

    @e_2
    @o_2(
            value = "delete_worker.php"
    )
    Object deleteAccount(@c_2(value = "worker_id") int workerId, d_2<? super ApiResponse> continuation);

    @e_2
    @o_2(
            value = "contract.php"
    )
    Object atWork(@c_2(value = "contract_id") int contractId, @c_2(value = "at_work") String atWork, @c_2(value = "date_time") String dateTime, d_2<? super ApiResponse> continuation);

    /**
     * The reply body must decode as a Boolean.
     */
    @e_2
    @o_2(
            value = "job_notifications.php"
    )
    Object checkForNotifications(@c_2(value = "worker_id") int workerId, d_2<? super Boolean> continuation);

    @e_2
    @o_2(
            value = "contract.php"
    )
    Object afterWork(@c_2(value = "contract_id") int contractId, @c_2(value = "after_work") String afterWork, @c_2(value = "date_time") String dateTime, d_2<? super ApiResponse> continuation);

    @e_2
    @o_2(
            value = "job_offers.php"
    )
    Object signingContract(@c_2(value = "offer_id") int offerId, @c_2(value = "worker_id") int workerId, d_2<? super OfferResponse> continuation);

    /**
     * findOffer and getOffersList send the same fields; the list endpoint returns a list of
     * OfferResponse. Coordinates are double here, while PersonRequest holds them as Float.
     */
    @e_2
    @o_2(
            value = "job_offers.php"
    )
    Object findOffer(@c_2(value = "lat") double lat, @c_2(value = "lng") double lng, @c_2(value = "date") String date, d_2<? super OfferResponse> continuation);

    @e_2
    @o_2(
            value = "job_offers_list.php"
    )
    Object getOffersList(@c_2(value = "lat") double lat, @c_2(value = "lng") double lng, @c_2(value = "date") String date, d_2<? super List<OfferResponse>> continuation);

    @e_2
    @o_2(
            value = "referrals.php"
    )
    Object getReferralsInfo(@c_2(value = "worker_id") int workerId, d_2<? super ApiResponse> continuation);

}
