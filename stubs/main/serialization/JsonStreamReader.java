package serialization;

import bytes.ByteSource;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

/**
 * Stands for Moshi's {@code com.squareup.moshi.JsonReader}, made by JsonReader.of(source). {@code peekToken} =
 * peek() as the shrinker numbers enum constants: ordinal + 1 (END_DOCUMENT = 10).
 */
public final class JsonStreamReader {
    public final JsonReader reader;

    public JsonStreamReader(ByteSource source) {
        this.reader = JsonReader.of(source.source);
    }

    public int peekToken() throws IOException {
        return reader.peek().ordinal() + 1;
    }
}
