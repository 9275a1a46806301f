package httpclient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Stands for OkHttp's {@code okhttp3.OkHttpClient}, built from the builder's timeouts. */
public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        OkHttpClient.Builder okHttp = new OkHttpClient.Builder();
        if (builder.writeTimeout != 0) {
            okHttp.writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS);
        }
        if (builder.readTimeout != 0) {
            okHttp.readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS);
        }
        client = okHttp.build();
    }
}
