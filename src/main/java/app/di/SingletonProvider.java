/*
 * Creates each application-wide object for SingletonComponentImpl, choosing what to build by the
 * id it was given. Providers that need other objects ask the component's other providers, so the
 * API service pulls in the retrofit factory, which pulls in the HTTP client and the JSON
 * converter. An id outside 0 to 7 fails with AssertionError.
 */
package app.di;

import kotlinx.coroutines.Dispatchers;

import helpers.AppHelper;

import http.ServiceFactory;

import httpclient.HttpClient;
import httpclient.HttpClientBuilder;

import httpinternal.DurationUtils;

import inject.InstanceSource;

import app.network.json.JsonConverterFactory;

import markers.MarkerCache;

import app.profile.MapperSettings;

import kotlinx.coroutines.CoroutineDispatcher;

import serialization.JsonMapper;

import shared.RetrofitBuilder;

import android.content.Context;

import handy.man.retrofit.RetrofitApiService;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class SingletonProvider implements InstanceSource {
    public final SingletonComponentImpl singletonImpl;

    public final int id;

    public SingletonProvider(final SingletonComponentImpl singletonImpl,
                             final int id) {
        this.singletonImpl = singletonImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        final int id = this.id;
        final SingletonComponentImpl singletonImpl = this.singletonImpl;
        // Each case builds a new object; for example, id 4 always returns a new HttpClient with 30
        // second timeouts.
        switch (id) {
            case 0: {
                final AppHelper helper = new AppHelper();
                return helper;
            }
            case 1: {
                Context applicationContext = singletonImpl.hiltModule.applicationContext;
                // Fails fast when the context module has no application context, since
                // MapperSettings is built from it.
                if (applicationContext == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                final MapperSettings settings = new MapperSettings(applicationContext);
                return settings;
            }
            case 2: {
                // Creates the service interface from the retrofit provider, so any get here first
                // builds or fetches the client and converter.
                ServiceFactory retrofit = (ServiceFactory) singletonImpl.retrofitProvider.get();
                final Object service = retrofit.create(RetrofitApiService.class);
                return (RetrofitApiService) service;
            }
            case 3: {
                final HttpClient okHttpClient = (HttpClient) singletonImpl.okHttpProvider.get();
                final JsonConverterFactory moshiConverterFactory = (JsonConverterFactory) singletonImpl.moshiConverterProvider.get();
                final RetrofitBuilder builder = new RetrofitBuilder(4);
                // The base URL comes from the network module, computed from the application
                // context.
                builder.prepare(singletonImpl.retrofitModule.baseUrl(singletonImpl.hiltModule.applicationContext));
                builder.client = okHttpClient;
                ((ArrayList) builder.converterFactories).add(moshiConverterFactory);
                return builder.build();
            }
            case 4: {
                final HttpClientBuilder builder = new HttpClientBuilder();
                final TimeUnit unit = TimeUnit.SECONDS;
                // Write and read timeouts are both 30 seconds; no other builder setting is changed
                // here.
                builder.writeTimeout = DurationUtils.durationOf(30, unit);
                builder.readTimeout = DurationUtils.durationOf(30, unit);
                return new HttpClient(builder);
            }
            case 5: {
                final JsonMapper moshi = (JsonMapper) singletonImpl.retrofitModule.moshi;
                if (moshi == null) {
                    // Without a mapper in the network module there is no converter, so this fails
                    // instead of returning null.
                    throw new NullPointerException("moshi == null");
                }
                final JsonConverterFactory converterFactory = new JsonConverterFactory(moshi, true, false, false);
                return converterFactory;
            }
            case 6: {
                // The IO dispatcher is what OfferRepository receives through nullableProvider.
                final CoroutineDispatcher dispatcher = Dispatchers.getIO();
                if (dispatcher == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return dispatcher;
            }
            case 7: {
                // The marker cache gets the same API service provider's instance as the other
                // singleton users.
                MarkerCache cache = new MarkerCache((RetrofitApiService) singletonImpl.apiServiceProvider.get());
                return cache;
            }
            default: {
                // Any id outside 0 to 7, for example 8, ends here.
                throw new AssertionError(id);
            }
        }
    }

}
