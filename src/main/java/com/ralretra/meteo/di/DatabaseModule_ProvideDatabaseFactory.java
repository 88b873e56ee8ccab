/*
 * Builds the WeatherDatabase from two providers, the Application and a WeatherDatabase.Callback.
 * It resolves both on each get(), hands them to the DatabaseModule singleton's provideDatabase,
 * and rejects a null result. Whether repeated get() calls share one database depends on scoping
 * applied outside this class.
 */
package com.ralretra.meteo.di;

import android.app.Application;

import com.ralretra.meteo.data.local.WeatherDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<WeatherDatabase> {
  private final Provider<Application> applicationProvider;

  private final Provider<WeatherDatabase.Callback> callbackProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Application> applicationProvider,
      Provider<WeatherDatabase.Callback> callbackProvider) {
    this.applicationProvider = applicationProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public WeatherDatabase get() {
    // The application is resolved before the callback, matching the parameter order of
    // provideDatabase.
    return provideDatabase(applicationProvider.get(), callbackProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(
      Provider<Application> applicationProvider,
      Provider<WeatherDatabase.Callback> callbackProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(applicationProvider, callbackProvider);
  }

  public static WeatherDatabase provideDatabase(Application application,
      WeatherDatabase.Callback callback) {
    // A null database throws here rather than propagating to the dao factories.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(application, callback));
  }
}
