/*
 * Supplies an ApiService on demand by taking a Retrofit from the held provider and passing it to
 * the module's providerService method. Each get call asks the provider for a Retrofit again.
 */
package com.ralretra.meteo;

import com.ralretra.meteo.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderServiceFactory implements Factory<ApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProviderServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiService get() {
        return providerService(retrofitProvider.get());
    }

    public static NetworkModule_ProviderServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProviderServiceFactory(retrofitProvider);
    }

    public static ApiService providerService(Retrofit retrofit) {
        // If the module returns null, this check throws instead of passing null on.
        return Preconditions.checkNotNullFromProvides(
                NetworkModule.INSTANCE.providerService(retrofit));
    }
}
