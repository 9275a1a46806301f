package httpclient;

/**
 * Stands for OkHttp's {@code okhttp3.OkHttpClient.Builder} (its fields are internal, so held here): the write
 * and read timeouts in milliseconds, 0 = OkHttp's default.
 */
public final class HttpClientBuilder {
    public int writeTimeout;

    public int readTimeout;
}
