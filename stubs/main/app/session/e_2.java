package app.session;

import com.squareup.moshi.JsonReader;

/** Stands for Moshi's {@code com.squareup.moshi.JsonReader.Options}: {@code w} = Options.of. */
public final class e_2 {
    public final JsonReader.Options options;

    private e_2(JsonReader.Options options) {
        this.options = options;
    }

    public static e_2 w(String... names) {
        return new e_2(JsonReader.Options.of(names));
    }
}
