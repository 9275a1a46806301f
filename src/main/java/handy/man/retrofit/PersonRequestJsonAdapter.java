/*
 * Turns JSON objects into PersonRequest values and back for sixteen keys, from id through
 * hourly_rate. The constructor fetches one adapter per value type (Integer, String, Float and
 * Boolean), and every key of that type shares it. Reading records each key it meets in a
 * sixteen-bit mask. With all keys present it calls the plain constructor; otherwise it calls a
 * reflective constructor that also takes the mask, looked up once and cached in constructorRef.
 * Writing emits all sixteen keys in the same order as options.
 */
package handy.man.retrofit;

import B3.k;
import B3.o_2;
import B3.r_2;
import B3.z_2;

import app.session.e_2;

import h4.t_2;

import java.lang.reflect.Constructor;
import kotlin.jvm.internal.Intrinsics;

public final class PersonRequestJsonAdapter extends k {
    public final e_2 options;
    /**
     * Serves the seven Integer keys: id, phone_int, contracts_done, canceled_contracts,
     * failed_times, daily_rate and hourly_rate.
     */
    public final k integerAdapter;
    /**
     * Serves the six String keys: uid, name, phone, referrer, referral_link and email.
     */
    public final k stringAdapter;
    /**
     * Serves lat and lng.
     */
    public final k floatAdapter;
    /**
     * Serves status only.
     */
    public final k booleanAdapter;
    /**
     * Volatile so the cached constructor is visible across threads; a race only repeats the
     * lookup.
     */
    public volatile Constructor constructorRef;

    // Moshi looks the adapter up by name and calls the constructor that takes its Moshi.
    public PersonRequestJsonAdapter(final com.squareup.moshi.Moshi moshi) {
        this(new z_2(moshi));
    }

    public PersonRequestJsonAdapter(z_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A key's position in this list is its case number in a and its bit in the mask.
        // Reordering the list means renumbering the cases and mask constants together.
        this.options = e_2.w("id", "uid", "name", "phone", "phone_int", "lat", "lng", "contracts_done",
                "canceled_contracts", "failed_times", "status", "referrer", "referral_link", "daily_rate", "email",
                "hourly_rate");
        Class type = Integer.class;
        t_2 annotations = t_2.a;

        this.integerAdapter = moshi.b(type, annotations, "id");
        type = String.class;
        annotations = t_2.a;
        this.stringAdapter = moshi.b(type, annotations, "uid");
        type = Float.class;
        annotations = t_2.a;
        this.floatAdapter = moshi.b(type, annotations, "lat");
        type = Boolean.class;
        annotations = t_2.a;
        this.booleanAdapter = moshi.b(type, annotations, "status");
    }

    @Override
    public final Object a(o_2 reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.c();
            // Each bit still set marks a property that was not read
            int mask = -1;
            Integer id = null;
            String uid = null;
            String name = null;
            String phone = null;
            Integer phoneInt = null;
            Float lat = null;
            Float lng = null;
            Integer contractsDone = null;
            Integer canceledContracts = null;
            Integer failedTimes = null;
            Boolean status = null;
            String referrer = null;
            String referralLink = null;
            Integer dailyRate = null;
            String email = null;
            Integer hourlyRate = null;

            while (reader.o()) {
                switch (reader.X(this.options)) {
                    // Unknown keys set no bit. A key that appears twice keeps its last value.
                    case -1:
                        reader.Y();
                        reader.Z();
                        break;
                    case 0:
                        id = (Integer) this.integerAdapter.a(reader);
                        // Each case clears its own bit, as mask &= ~(1 << n): -2 is bit 0, -17 is
                        // bit 4 and -32769 is bit 15.
                        mask &= -2;
                        break;
                    case 1:
                        uid = (String) this.stringAdapter.a(reader);
                        mask &= -3;
                        break;
                    case 2:
                        name = (String) this.stringAdapter.a(reader);
                        mask &= -5;
                        break;
                    case 3:
                        phone = (String) this.stringAdapter.a(reader);
                        mask &= -9;
                        break;
                    case 4:
                        phoneInt = (Integer) this.integerAdapter.a(reader);
                        mask &= -17;
                        break;
                    case 5:
                        lat = (Float) this.floatAdapter.a(reader);
                        mask &= -33;
                        break;
                    case 6:
                        lng = (Float) this.floatAdapter.a(reader);
                        mask &= -65;
                        break;
                    case 7:
                        contractsDone = (Integer) this.integerAdapter.a(reader);
                        mask &= -129;
                        break;
                    case 8:
                        canceledContracts = (Integer) this.integerAdapter.a(reader);
                        mask &= -257;
                        break;
                    case 9:
                        failedTimes = (Integer) this.integerAdapter.a(reader);
                        mask &= -513;
                        break;
                    case 10:
                        status = (Boolean) this.booleanAdapter.a(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        referrer = (String) this.stringAdapter.a(reader);
                        mask &= -2049;
                        break;
                    case 12:
                        referralLink = (String) this.stringAdapter.a(reader);
                        mask &= -4097;
                        break;
                    case 13:
                        dailyRate = (Integer) this.integerAdapter.a(reader);
                        mask &= -8193;
                        break;
                    case 14:
                        email = (String) this.stringAdapter.a(reader);
                        mask &= -16385;
                        break;
                    case 15:
                        hourlyRate = (Integer) this.integerAdapter.a(reader);
                        mask &= -32769;
                }
            }

            reader.e();
            // -65536 is ~0xFFFF, the value left once all sixteen low bits are cleared; the upper
            // sixteen bits stay set in every case.
            if (mask == -65536) {
                return new PersonRequest(id, uid, name, phone, phoneInt, lat, lng, contractsDone, canceledContracts,
                        failedTimes, status, referrer, referralLink, dailyRate, email, hourlyRate);
            } else {
                // Any missing key takes this path. For example, reading only id and lat gives -1 &
                // -2 & -33 = -34, so the bits for the other fourteen keys stay set and the
                // default-argument constructor supplies their defaults.
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    Class requestClass = PersonRequest.class;
                    // The parameters are the sixteen property types in key order, then int for the
                    // mask and C3.e_2.c for the final marker.
                    constructor = requestClass.getDeclaredConstructor(Integer.class, String.class, String.class,
                            String.class, Integer.class, Float.class, Float.class, Integer.class, Integer.class,
                            Integer.class, Boolean.class, String.class, String.class, Integer.class, String.class,
                            Integer.class, Integer.TYPE, C3.e_2.c);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }

                // Passed as an Object[], so newInstance uses it directly as its varargs array. The
                // mask is boxed for the int parameter, and null fills the marker.
                Object[] arguments = new Object[]{id, uid, name, phone, phoneInt, lat, lng, contractsDone,
                        canceledContracts, failedTimes, status, referrer, referralLink, dailyRate, email, hourlyRate,
                        mask, null};
                Object instance = constructor.newInstance(arguments);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");

                return (PersonRequest) instance;
            }
        } catch (Throwable thrown) {
            // Every failure, from reading or from reflection, leaves through rethrow as the same
            // Throwable.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void c(r_2 writer, Object value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // A null value is rejected; writing nullable values needs the nullSafe wrapper the
            // message names.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            PersonRequest request = (PersonRequest) value_;
            writer.c();
            writer.k("id");
            // Each adapter is read once into a local and reused for every key of its type.
            k integerAdapter = this.integerAdapter;
            integerAdapter.c(writer, request.getId());
            writer.k("uid");
            k stringAdapter = this.stringAdapter;
            stringAdapter.c(writer, request.getUid());
            writer.k("name");
            stringAdapter.c(writer, request.getName());
            writer.k("phone");
            stringAdapter.c(writer, request.getPhone());
            writer.k("phone_int");
            integerAdapter.c(writer, request.getPhoneInt());
            writer.k("lat");
            k floatAdapter = this.floatAdapter;
            floatAdapter.c(writer, request.getLat());
            writer.k("lng");
            floatAdapter.c(writer, request.getLng());
            writer.k("contracts_done");
            integerAdapter.c(writer, request.getContractsDone());
            writer.k("canceled_contracts");
            integerAdapter.c(writer, request.getCanceledContracts());
            writer.k("failed_times");
            integerAdapter.c(writer, request.getFailedTimes());
            writer.k("status");
            this.booleanAdapter.c(writer, request.getStatus());
            writer.k("referrer");
            stringAdapter.c(writer, request.getReferrer());
            writer.k("referral_link");
            stringAdapter.c(writer, request.getReferralLink());
            writer.k("daily_rate");
            integerAdapter.c(writer, request.getDailyRate());
            writer.k("email");
            stringAdapter.c(writer, request.getEmail());
            writer.k("hourly_rate");
            integerAdapter.c(writer, request.getHourlyRate());
            writer.d();
        }
    }

    @Override
    public final String toString() {
        // 35 is the exact length of the text.
        String text = new StringBuilder(35).append("GeneratedJsonAdapter(PersonRequest)").toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op at run time, so the original Throwable propagates.
        // Callers write throw rethrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}
