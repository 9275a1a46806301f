package B3;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Stands for Moshi's {@code com.squareup.moshi.JsonAdapter}: {@code a} = fromJson, {@code c} = toJson, on the
 * reader and writer under their short names ({@link o_2}, {@link r_2}).
 */
public abstract class k extends JsonAdapter<Object> {

    public abstract Object a(o_2 reader) throws IOException;

    public abstract void c(r_2 writer, Object value);

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        return a(new o_2(reader));
    }

    /**
     * Moshi's toJson declares IOException and this override declares none, yet in the adapter from
     * of a writer's IOException still escapes unchecked through r_2.rethrow.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) {
        c(new r_2(writer), value);
    }

    /** A Moshi adapter under this name, as {@link z_2#b} hands it out. */
    static k of(final JsonAdapter<Object> adapter) {
        return new k() {
            @Override
            public Object a(o_2 reader) throws IOException {
                return adapter.fromJson(reader.reader);
            }

            @Override
            public void c(r_2 writer, Object value) {
                try {
                    adapter.toJson(writer.writer, value);
                } catch (IOException e) {
                    throw r_2.rethrow(e);
                }
            }

            @Override
            public String toString() {
                return adapter.toString();
            }
        };
    }
}
