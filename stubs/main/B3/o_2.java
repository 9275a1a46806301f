package B3;

import app.session.e_2;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

/**
 * Stands for Moshi's {@code com.squareup.moshi.JsonReader}: {@code c} beginObject, {@code o} hasNext,
 * {@code X} selectName, {@code Y} skipName, {@code Z} skipValue, {@code e} endObject.
 */
public final class o_2 {
    public final JsonReader reader;

    public o_2(JsonReader reader) {
        this.reader = reader;
    }

    public void c() throws IOException {
        reader.beginObject();
    }

    public boolean o() throws IOException {
        return reader.hasNext();
    }

    public int X(e_2 options) throws IOException {
        return reader.selectName(options.options);
    }

    public void Y() throws IOException {
        reader.skipName();
    }

    public void Z() throws IOException {
        reader.skipValue();
    }

    public void e() throws IOException {
        reader.endObject();
    }
}
