package serialization;

import bytes.DataBuffer;

import com.squareup.moshi.JsonWriter;

/** Stands for Moshi's {@code com.squareup.moshi.JsonWriter}, made by JsonWriter.of(sink). */
public final class JsonStreamWriter {
    public final JsonWriter writer;

    public JsonStreamWriter(DataBuffer buffer) {
        this.writer = JsonWriter.of(buffer.buffer);
    }
}
