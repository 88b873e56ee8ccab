package com.ralretra.meteo.di

import android.app.Application
import androidx.room.Room
import com.ralretra.meteo.data.local.WeatherDatabase
import com.ralretra.meteo.data.local.dao.CityDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(application: Application, callback: WeatherDatabase.Callback): WeatherDatabase =
        Room.databaseBuilder(application, WeatherDatabase::class.java, "weather_database")
            .addCallback(callback)
            .build()

    @Provides
    fun provideCityDao(db: WeatherDatabase): CityDao = db.getCityDao()
}
