/*
 * Turns JSON objects into ApiResponse values and back, using the keys response, result, id and
 * description. The constructor fetches one String adapter and one Integer adapter, each shared by
 * two keys. Reading keeps a bit mask of which keys appeared. With all four present it calls the
 * plain constructor; otherwise it uses a reflective constructor that also takes the mask, cached
 * in constructorRef. Writing always emits all four keys in a fixed order.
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

public final class ApiResponseJsonAdapter extends k {

    public final e_2 options;

    public final k stringAdapter;

    public final k integerAdapter;

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    public volatile Constructor constructorRef;

    // Moshi looks the adapter up by name and calls the constructor that takes its Moshi.
    public ApiResponseJsonAdapter(final com.squareup.moshi.Moshi moshi) {
        this(new z_2(moshi));
    }

    public ApiResponseJsonAdapter(final z_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The case numbers in a follow this order: position 0 is response and position 3 is
        // description.
        this.options = e_2.w("response", "result", "id", "description");
        Class type = String.class;
        t_2 annotations = t_2.a;
        this.stringAdapter = moshi.b(type, annotations, "response");
        type = Integer.class;
        annotations = t_2.a;
        this.integerAdapter = moshi.b(type, annotations, "result");
    }

    @Override
    public final Object a(final o_2 reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.c();
            // Each bit still set marks a property that was not read
            int mask = -1;
            String response = null;
            Integer result = null;
            Integer id = null;
            String description = null;

            while (reader.o()) {
                switch (reader.X(this.options)) {
                    // Keys outside options set no bit and store nothing. A repeated key overwrites
                    // the earlier value.
                    case -1:
                        reader.Y();
                        reader.Z();
                        break;
                    case 0:
                        response = (String) this.stringAdapter.a(reader);
                        // Case n clears bit n: -2, -3, -5 and -9 clear bits 0 to 3, so reading all
                        // four keys leaves -1 & ~15 = -16.
                        mask &= -2;
                        break;
                    case 1:
                        result = (Integer) this.integerAdapter.a(reader);
                        mask &= -3;
                        break;
                    case 2:
                        id = (Integer) this.integerAdapter.a(reader);
                        mask &= -5;
                        break;
                    case 3:
                        description = (String) this.stringAdapter.a(reader);
                        mask &= -9;
                }
            }

            reader.e();
            // Missing keys keep their bits. For example, reading only response and id gives -1 &
            // -2 & -5 = -6, and the Kotlin default-argument constructor then uses defaults for
            // result and description.
            if (mask == -16) {
                return new ApiResponse(response, result, id, description);
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    Class responseClass = ApiResponse.class;
                    constructor = responseClass.getDeclaredConstructor(String.class, Integer.class, Integer.class,
                            String.class, Integer.TYPE, C3.e_2.c);
                    this.constructorRef = constructor;

                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // The mask is boxed for the int parameter, and null fills the final C3.e_2.c
                // parameter.
                Object instance = constructor.newInstance(response, result, id, description, mask, (Object) null);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                return (ApiResponse) instance;
            }
        } catch (Throwable thrown) {
            // Any failure, from reading or from reflection, leaves through rethrow as the same
            // Throwable.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void c(final r_2 writer, final Object value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // A null value is rejected; writing nullable values needs the nullSafe wrapper the
            // message names.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            ApiResponse response = (ApiResponse) value_;
            writer.c();
            writer.k("response");
            k stringAdapter = this.stringAdapter;
            stringAdapter.c(writer, response.getResponse());
            writer.k("result");
            k integerAdapter = this.integerAdapter;
            integerAdapter.c(writer, response.getResult());
            writer.k("id");
            integerAdapter.c(writer, response.getId());
            writer.k("description");
            stringAdapter.c(writer, response.getDescription());
            writer.d();
        }
    }

    @Override
    public final String toString() {
        // 33 is the exact length of the text.
        String text = new StringBuilder(33).append("GeneratedJsonAdapter(ApiResponse)").toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so thrown escapes unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
