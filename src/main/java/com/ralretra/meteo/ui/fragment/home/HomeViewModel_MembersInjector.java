/*
 * Sets the ErrorManager on an existing HomeViewModel by delegating to
 * BaseViewModel_MembersInjector.injectErrorManager. It resolves the provider each time
 * injectMembers runs.
 */
package com.ralretra.meteo.ui.fragment.home;

import com.ralretra.meteo.ui.base.BaseViewModel_MembersInjector;
import com.ralretra.meteo.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public HomeViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<HomeViewModel> create(Provider<ErrorManager> errorManagerProvider) {
    return new HomeViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // Only the inherited base field is written. Both repositories arrive through the constructor
    // in HomeViewModel_Factory instead.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
