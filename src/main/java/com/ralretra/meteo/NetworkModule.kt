package com.ralretra.meteo

import com.ralretra.meteo.data.remote.ApiService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The weather API's address. The system property "meteo.api.url" points it elsewhere, for
     * example at a server on this machine.
     */
    private val baseUrl: String
        get() = System.getProperty("meteo.api.url") ?: "https://api.openweathermap.org/data/2.5/"

    /**
     * The models are read by reflection, as their @JsonClass(generateAdapter = false) says.
     */
    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build()

    @Provides
    @Singleton
    fun providerService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
