/*
 * Creates HomeViewModel instances. newInstance takes the remote DataRepository and the
 * OfflineDataRepository as constructor arguments. get() then sets the inherited ErrorManager field
 * through BaseViewModel_MembersInjector. All three providers are resolved on every get(), so each
 * call builds a new view model rather than returning a shared one.
 */
package com.ralretra.meteo.ui.fragment.home;

import com.ralretra.meteo.data.local.repository.OfflineDataRepository;
import com.ralretra.meteo.data.remote.repository.DataRepository;
import com.ralretra.meteo.ui.base.BaseViewModel_MembersInjector;
import com.ralretra.meteo.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<DataRepository> repoProvider;

  private final Provider<OfflineDataRepository> offlineDataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public HomeViewModel_Factory(Provider<DataRepository> repoProvider,
      Provider<OfflineDataRepository> offlineDataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.repoProvider = repoProvider;
    this.offlineDataRepositoryProvider = offlineDataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // The repositories are resolved in constructor order, remote first and offline second, before
    // the view model exists.
    HomeViewModel instance = newInstance(repoProvider.get(), offlineDataRepositoryProvider.get());
    // This runs after construction, so the constructor and initializers of HomeViewModel cannot
    // rely on errorManager being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static HomeViewModel_Factory create(Provider<DataRepository> repoProvider,
      Provider<OfflineDataRepository> offlineDataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new HomeViewModel_Factory(repoProvider, offlineDataRepositoryProvider, errorManagerProvider);
  }

  /**
   * Usable without providers when both repositories are already at hand, but the caller must then
   * set the ErrorManager itself.
   */
  public static HomeViewModel newInstance(DataRepository repo,
      OfflineDataRepository offlineDataRepository) {
    return new HomeViewModel(repo, offlineDataRepository);
  }
}
