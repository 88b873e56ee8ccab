/*
 * Holds the search screen's city lists. Each public method launches a coroutine in viewModelScope,
 * collects a repository flow and writes every emitted Resource into a private MutableLiveData,
 * which observers see only through a read-only LiveData getter. getCity loads the full and saved
 * lists together. saveCity reloads the saved list after each emission, and removeCity publishes
 * its own result.
 */
package com.ralretra.meteo.ui.activity.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralretra.meteo.data.Resource
import com.ralretra.meteo.data.local.repository.OfflineDataRepository
import com.ralretra.meteo.data.model.CitiesModel
import com.ralretra.meteo.ui.base.BaseViewModel
import com.ralretra.meteo.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val offlineDataRepository: OfflineDataRepository
) : BaseViewModel() {

    var isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val savedCityLiveData: LiveData<Resource<List<CitiesModel>>>
        get() = savedCityLiveDataPrivate
    private val savedCityLiveDataPrivate: MutableLiveData<Resource<List<CitiesModel>>> = MutableLiveData()
    val cityLiveData: LiveData<Resource<List<CitiesModel>>>
        get() = cityLiveDataPrivate
    private val cityLiveDataPrivate: MutableLiveData<Resource<List<CitiesModel>>> = MutableLiveData()
    val removeCityLiveData: LiveData<Resource<Int>>
        get() = removeCityLiveDataPrivate
    private val removeCityLiveDataPrivate: MutableLiveData<Resource<Int>> = MutableLiveData()
    val showToast: LiveData<SingleEvent<Any>>
        get() = showToastPrivate
    private val showToastPrivate = MutableLiveData<SingleEvent<Any>>()

    fun getCity() {
        viewModelScope.launch {
            isLoading.value = true
            // The two async blocks collect at the same time, and awaitAll suspends until both
            // flows complete. A flow that never completes keeps this coroutine alive until
            // viewModelScope is cancelled.
            listOf(
                async { offlineDataRepository.getCity().collect { cityLiveDataPrivate.value = it } },
                async { offlineDataRepository.getSavedCity().collect { savedCityLiveDataPrivate.value = it } }
            ).awaitAll()
        }
    }

    fun saveCity(cityId: Int) {
        viewModelScope.launch {
            cityLiveDataPrivate.value = Resource.Loading()
            // flowOn moves only the upstream repository work to IO. collect still runs on
            // viewModelScope's dispatcher, so the LiveData values set below can be assigned
            // directly.
            offlineDataRepository.saveCity(cityId)
                .flowOn(Dispatchers.IO)
                .collect {
                    // The save result itself is not published. Each emission instead launches a
                    // fresh getSavedCity, which posts Loading and then the repository's current
                    // saved list.
                    getSavedCity()
                }
        }
    }

    fun removeCity(cityId: Int) {
        viewModelScope.launch {
            removeCityLiveDataPrivate.value = Resource.Loading()
            offlineDataRepository.removeCity(cityId)
                .flowOn(Dispatchers.IO)
                .collect {
                    removeCityLiveDataPrivate.value = it
                }
        }
    }

    fun getSavedCity() {
        viewModelScope.launch {
            savedCityLiveDataPrivate.value = Resource.Loading()
            offlineDataRepository.getSavedCity()
                .flowOn(Dispatchers.IO)
                .collect {
                    savedCityLiveDataPrivate.value = it
                }
        }
    }

    fun showToastMessage(errorCode: Int) {
        // errorManager comes from BaseViewModel. Only the error's description reaches the toast
        // event.
        val error = errorManager.getError(errorCode)
        showToastPrivate.value = SingleEvent(error.description)
    }
}
