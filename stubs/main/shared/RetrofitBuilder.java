package shared;

import http.ServiceFactory;

import httpclient.HttpClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stands for Retrofit's {@code retrofit2.Retrofit.Builder} (a final class, so held): {@code prepare} = baseUrl,
 * {@code client} and {@code converterFactories} as the builder's fields, {@code build} = build.
 */
public final class RetrofitBuilder {
    public final Retrofit.Builder builder = new Retrofit.Builder();

    public HttpClient client;

    public final List<Converter.Factory> converterFactories = new ArrayList<>();

    /** The number is the merged-class kind the shrinker left; Retrofit's builder takes none. */
    public RetrofitBuilder(int kind) {
    }

    public void prepare(String baseUrl) {
        builder.baseUrl(baseUrl);
    }

    public ServiceFactory build() {
        if (client != null) {
            builder.client(client.client);
        }
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        return new ServiceFactory(builder.build());
    }
}
