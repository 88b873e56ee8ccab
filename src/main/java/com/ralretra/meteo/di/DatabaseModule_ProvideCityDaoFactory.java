/*
 * Produces a CityDao in two steps. It first pulls a WeatherDatabase from the injected provider,
 * then asks the DatabaseModule singleton object for the dao. The static provideCityDao lets
 * callers that already hold a database skip the provider.
 */
package com.ralretra.meteo.di;

import com.ralretra.meteo.data.local.WeatherDatabase;
import com.ralretra.meteo.data.local.dao.CityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCityDaoFactory implements Factory<CityDao> {
  private final Provider<WeatherDatabase> dbProvider;

  public DatabaseModule_ProvideCityDaoFactory(Provider<WeatherDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CityDao get() {
    // The database is fetched on every call, so the database provider's scoping decides whether
    // the same instance is reused.
    return provideCityDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideCityDaoFactory create(Provider<WeatherDatabase> dbProvider) {
    return new DatabaseModule_ProvideCityDaoFactory(dbProvider);
  }

  public static CityDao provideCityDao(WeatherDatabase db) {
    // A null dao fails here with an exception.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCityDao(db));
  }
}
