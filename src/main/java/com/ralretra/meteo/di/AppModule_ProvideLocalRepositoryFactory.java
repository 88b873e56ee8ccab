/*
 * Supplies LocalData by calling provideLocalRepository on the held AppModule and rejecting a null
 * result. The static method lets callers that already hold a module skip building a factory.
 */
package com.ralretra.meteo.di;

import com.ralretra.meteo.utils.LocalData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLocalRepositoryFactory implements Factory<LocalData> {
  private final AppModule module;

  public AppModule_ProvideLocalRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocalData get() {
    // The module method runs again on each call; this class keeps no instance of its own.
    return provideLocalRepository(module);
  }

  public static AppModule_ProvideLocalRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideLocalRepositoryFactory(module);
  }

  public static LocalData provideLocalRepository(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository());
  }
}
