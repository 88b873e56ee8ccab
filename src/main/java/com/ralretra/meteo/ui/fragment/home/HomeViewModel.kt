/*
 * Loads current and hourly weather for the saved city and publishes each result through LiveData.
 * getWeatherData runs both repository flows side by side in viewModelScope, writing every emitted
 * Resource into its own private MutableLiveData, which the view reads through a read-only
 * property. Error codes become toast events via the inherited error manager.
 */
package com.ralretra.meteo.ui.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralretra.meteo.data.Resource
import com.ralretra.meteo.data.local.repository.OfflineDataRepository
import com.ralretra.meteo.data.model.CitiesModel
import com.ralretra.meteo.data.model.HourlyWeatherModel
import com.ralretra.meteo.data.model.WeatherModel
import com.ralretra.meteo.data.remote.repository.DataRepository
import com.ralretra.meteo.ui.base.BaseViewModel
import com.ralretra.meteo.utils.LocalData
import com.ralretra.meteo.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(val repo: DataRepository,private val offlineDataRepository: OfflineDataRepository): BaseViewModel() {
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val weatherLiveDataPrivate = MutableLiveData<Resource<WeatherModel>>()
    val weatherLiveData: LiveData<Resource<WeatherModel>>
        get() = weatherLiveDataPrivate


    private val hourlyWeatherLiveDataPrivate = MutableLiveData<Resource<HourlyWeatherModel>>()
    val hourlyWeatherLiveData: LiveData<Resource<HourlyWeatherModel>>
        get() = hourlyWeatherLiveDataPrivate

    private val showToastPrivate = MutableLiveData<SingleEvent<Any>>()

    /**
     * This is the same object as showToastPrivate, typed read-only so observers cannot set it.
     */
    val showToast: LiveData<SingleEvent<Any>> = showToastPrivate
    fun getWeatherData() {
        // When no city is stored, nothing is requested and no LiveData changes.
        if (LocalData().getString("City").isNotEmpty()) {
            val params: MutableMap<String, String> = LinkedHashMap()
            // Both requests receive this same map of city query and key.
            params["q"] = LocalData().getString("City")
            params["appid"] = "YOUR_API_KEY"
            viewModelScope.launch {
                isLoading.value = true
                // Both collections start at once, and awaitAll returns only after both flows
                // complete; a failure in either cancels the other.
                listOf(async {
                    repo.getWeather(params).collect {
                        // Setting value directly works because viewModelScope dispatches on the
                        // main thread.
                        weatherLiveDataPrivate.value = it
                    }
                }, async {
                    repo.getHourlyWeather(params).collect {
                        hourlyWeatherLiveDataPrivate.value = it
                    }
                }).awaitAll()
            }
        }
    }

    /**
     * errorManager is lateinit, so it must be injected before this runs or the call throws.
     */
    fun showToastMessage(errorCode: Int){
        val errorResponse = errorManager.getError(errorCode)
        // A code without a message of its own carries the default one.
        showToastPrivate.value = SingleEvent(errorResponse.description)
    }
    fun insertRecord(json: List<CitiesModel>){
    }
}
