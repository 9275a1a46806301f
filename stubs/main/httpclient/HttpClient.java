package httpclient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Stands for OkHttp's {@code okhttp3.OkHttpClient}, built from the builder's timeouts. */
public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        client = new OkHttpClient.Builder()
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .build();
    }
}
