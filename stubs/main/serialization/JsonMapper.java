package serialization;

import com.squareup.moshi.Moshi;

/** Stands for Moshi's {@code com.squareup.moshi.Moshi} under the name the DI code uses; the same as {@link CodecRegistry}. */
public final class JsonMapper extends CodecRegistry {
    public JsonMapper(Moshi moshi) {
        super(moshi);
    }
}
