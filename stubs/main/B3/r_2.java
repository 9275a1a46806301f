package B3;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Stands for Moshi's {@code com.squareup.moshi.JsonWriter}: {@code c} beginObject, {@code k} name,
 * {@code d} endObject. Kotlin declares no checked exceptions, so an IOException passes unwrapped.
 */
public final class r_2 {
    public final JsonWriter writer;

    public r_2(JsonWriter writer) {
        this.writer = writer;
    }

    public void c() {
        try {
            writer.beginObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void k(String name) {
        try {
            writer.name(name);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void d() {
        try {
            writer.endObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
