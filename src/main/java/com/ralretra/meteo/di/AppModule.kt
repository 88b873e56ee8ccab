package com.ralretra.meteo.di

import com.ralretra.meteo.utils.LocalData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    fun provideLocalRepository(): LocalData = LocalData()

    @Provides
    fun provideCoroutineContext(): CoroutineContext = Dispatchers.IO
}
