package serialization;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

/** Stands for Moshi's {@code com.squareup.moshi.JsonAdapter}: {@code read} = fromJson, {@code write} = toJson. */
public class JsonCodec {
    public final JsonAdapter<Object> adapter;

    public JsonCodec(JsonAdapter<Object> adapter) {
        this.adapter = adapter;
    }

    public Object read(JsonStreamReader reader) throws IOException {
        return adapter.fromJson(reader.reader);
    }

    public void write(JsonStreamWriter writer, Object value) throws IOException {
        adapter.toJson(writer.writer, value);
    }
}
