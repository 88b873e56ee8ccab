/*
 * Supplies the CoroutineContext binding: get() passes the held AppModule to the static
 * provideCoroutineContext. That method calls the module's provider and rejects a null result
 * through Preconditions.checkNotNullFromProvides.
 */
package com.ralretra.meteo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class AppModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  private final AppModule module;

  public AppModule_ProvideCoroutineContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(module);
  }

  public static AppModule_ProvideCoroutineContextFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineContextFactory(module);
  }

  public static CoroutineContext provideCoroutineContext(AppModule instance) {
    // A null from the module method throws here instead of reaching the code that asked for the
    // context.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContext());
  }
}
