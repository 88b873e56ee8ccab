/*
 * Creates SearchViewModel instances in two stages. newInstance first passes the
 * OfflineDataRepository to the constructor. The ErrorManager is then set as a field inherited from
 * BaseViewModel. Both providers are resolved on every get(), so each call builds a fresh view
 * model.
 */
package com.ralretra.meteo.ui.activity.search;

import com.ralretra.meteo.data.local.repository.OfflineDataRepository;
import com.ralretra.meteo.ui.base.BaseViewModel_MembersInjector;
import com.ralretra.meteo.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<OfflineDataRepository> offlineDataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public SearchViewModel_Factory(Provider<OfflineDataRepository> offlineDataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.offlineDataRepositoryProvider = offlineDataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SearchViewModel get() {
    SearchViewModel instance = newInstance(offlineDataRepositoryProvider.get());
    // This must come after construction because the field is written on the finished object, so
    // the constructor cannot rely on errorManager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SearchViewModel_Factory create(
      Provider<OfflineDataRepository> offlineDataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new SearchViewModel_Factory(offlineDataRepositoryProvider, errorManagerProvider);
  }

  /**
   * Takes only the repository; the ErrorManager is not a constructor argument, which is why get()
   * injects it afterwards.
   */
  public static SearchViewModel newInstance(OfflineDataRepository offlineDataRepository) {
    return new SearchViewModel(offlineDataRepository);
  }
}
