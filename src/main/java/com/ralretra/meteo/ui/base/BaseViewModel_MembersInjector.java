/*
 * Writes an ErrorManager into a BaseViewModel's errorManager field. The static injectErrorManager
 * is the shared entry point that the subclass factories and injectors call after construction.
 */
package com.ralretra.meteo.ui.base;

import com.ralretra.meteo.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public BaseViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<ErrorManager> errorManagerProvider) {
    return new BaseViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectErrorManager(instance, errorManagerProvider.get());
  }

  public static void injectErrorManager(BaseViewModel instance, ErrorManager errorManager) {
    // A plain field assignment, so errorManager must be reachable from this package; a second call
    // overwrites the earlier value.
    instance.errorManager = errorManager;
  }
}
