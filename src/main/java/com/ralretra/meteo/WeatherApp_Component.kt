package com.ralretra.meteo

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralretra.meteo.data.error.mapper.ErrorMapper
import com.ralretra.meteo.data.local.WeatherDatabase
import com.ralretra.meteo.data.local.repository.OfflineDataRepository
import com.ralretra.meteo.data.remote.repository.DataRepository
import com.ralretra.meteo.di.AppModule
import com.ralretra.meteo.di.AppModule_ProvideCoroutineContextFactory
import com.ralretra.meteo.di.DatabaseModule_ProvideCityDaoFactory
import com.ralretra.meteo.di.DatabaseModule_ProvideDatabaseFactory
import com.ralretra.meteo.ui.activity.search.SearchViewModel_Factory
import com.ralretra.meteo.ui.activity.search.SearchViewModel_HiltModules
import com.ralretra.meteo.ui.fragment.home.HomeViewModel_Factory
import com.ralretra.meteo.ui.fragment.home.HomeViewModel_HiltModules
import com.ralretra.meteo.usecase.errors.ErrorManager
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The application's singleton component, written by hand in place of the one Hilt generates: it
 * creates the singletons through the module factories, once each, and the view models through
 * their factories, keyed as the Hilt modules key them.
 */
class WeatherApp_Component(application: Application) {

    private val appModule = AppModule()

    private val applicationScope = CoroutineScope(
        SupervisorJob() + AppModule_ProvideCoroutineContextFactory.provideCoroutineContext(appModule)
    )

    private val databaseProvider = DelegateFactory<WeatherDatabase>()

    private val cityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCityDaoFactory.create(databaseProvider))

    private val offlineDataRepositoryProvider = Provider { OfflineDataRepository(cityDaoProvider.get()) }

    private val apiServiceProvider = DoubleCheck.provider(
        NetworkModule_ProviderServiceFactory.create(DoubleCheck.provider(Provider { NetworkModule.provideRetrofit() }))
    )

    private val dataRepositoryProvider = Provider { DataRepository(apiServiceProvider.get()) }

    private val errorManagerProvider = Provider { ErrorManager(ErrorMapper(application)) }

    init {
        DelegateFactory.setDelegate(
            databaseProvider,
            DoubleCheck.provider(
                DatabaseModule_ProvideDatabaseFactory.create(
                    { application },
                    { WeatherDatabase.Callback(databaseProvider, applicationScope) })
            )
        )
    }

    val dataRepository: DataRepository
        get() = dataRepositoryProvider.get()

    private val viewModelProviders: Map<String, Provider<out ViewModel>> = mapOf(
        HomeViewModel_HiltModules.KeyModule.provide() to HomeViewModel_Factory.create(
            dataRepositoryProvider, offlineDataRepositoryProvider, errorManagerProvider
        ),
        SearchViewModel_HiltModules.KeyModule.provide() to SearchViewModel_Factory.create(
            offlineDataRepositoryProvider, errorManagerProvider
        )
    )

    val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.cast(viewModelProviders.getValue(modelClass.name).get())!!
    }
}
