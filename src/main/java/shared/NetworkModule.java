/*
 * Supplies the JSON mapper, built over a default Moshi, and resolves the server address, where a
 * system property overrides the packaged string resource.
 */
package shared;

import android.content.Context;

import com.squareup.moshi.Moshi;

import handy.man.R;

import serialization.JsonMapper;

/**
 * The network module: the Moshi instance the JSON converter uses (the models' generated adapters are found by
 * name) and the server's base URL, read from the system property {@code handy.man.server} if set, else from
 * the string resource {@code server_url}.
 */
public final class NetworkModule {
    public static final String SERVER_PROPERTY = "handy.man.server";

    public final JsonMapper moshi = new JsonMapper(new Moshi.Builder().build());

    public String baseUrl(Context context) {
        // The resource string is looked up on every call, even when the property is set and wins.
        return System.getProperty(SERVER_PROPERTY, context.getString(R.string.server_url));
    }
}
