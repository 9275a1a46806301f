package httpclient;

/**
 * Stands for OkHttp's {@code okhttp3.OkHttpClient.Builder} (its fields are internal, so held here): the write
 * and read timeouts in milliseconds, with OkHttp's defaults.
 */
public final class HttpClientBuilder {
    public int writeTimeout = 10_000;

    public int readTimeout = 10_000;
}
