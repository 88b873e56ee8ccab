/*
 * Sets the ErrorManager on an existing SearchViewModel by delegating to
 * BaseViewModel_MembersInjector.injectErrorManager. It resolves the provider each time
 * injectMembers runs.
 */
package com.ralretra.meteo.ui.activity.search;

import com.ralretra.meteo.ui.base.BaseViewModel_MembersInjector;
import com.ralretra.meteo.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public SearchViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<SearchViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new SearchViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    // Only the inherited base field is written. The repository arrives through the constructor in
    // SearchViewModel_Factory instead.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
