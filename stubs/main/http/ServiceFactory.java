package http;

import retrofit2.Retrofit;

/** Stands for Retrofit's {@code retrofit2.Retrofit} (a final class, so held): {@code create} = Retrofit.create. */
public final class ServiceFactory {
    public final Retrofit retrofit;

    public ServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
