package com.ralretra.meteo.data.remote.repository

import com.ralretra.meteo.data.Resource
import com.ralretra.meteo.data.error.DEFAULT_ERROR
import com.ralretra.meteo.data.error.NO_INTERNET_CONNECTION
import com.ralretra.meteo.data.error.SEARCH_ERROR
import com.ralretra.meteo.data.error.SERVER_ERROR
import com.ralretra.meteo.data.model.HourlyWeatherModel
import com.ralretra.meteo.data.model.WeatherModel
import com.ralretra.meteo.data.remote.ApiService
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class DataRepository @Inject constructor(private val apiService: ApiService) {

    suspend fun getWeather(params: Map<String, String>): Flow<Resource<WeatherModel>> =
        flow { emit(call { apiService.getWeather(params) }) }.flowOn(Dispatchers.IO)

    suspend fun getHourlyWeather(params: Map<String, String>): Flow<Resource<HourlyWeatherModel>> =
        flow { emit(call { apiService.getHourlyWeather(params) }) }.flowOn(Dispatchers.IO)

    /**
     * An unknown city (404) is a search error, any other failed answer a server error, and no
     * answer at all no connection.
     */
    private suspend fun <T> call(request: suspend () -> Response<T>): Resource<T> = try {
        val response = request()
        val body = response.body()
        when {
            response.isSuccessful && body != null -> Resource.Success(body)
            response.code() == HttpURLConnection.HTTP_NOT_FOUND -> Resource.DataError(SEARCH_ERROR)
            else -> Resource.DataError(SERVER_ERROR)
        }
    } catch (e: IOException) {
        Resource.DataError(NO_INTERNET_CONNECTION)
    } catch (e: RuntimeException) {
        Resource.DataError(DEFAULT_ERROR)
    }
}
