package com.ralretra.meteo.data.remote

import com.ralretra.meteo.data.model.HourlyWeatherModel
import com.ralretra.meteo.data.model.WeatherModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ApiService {

    @GET("weather")
    suspend fun getWeather(@QueryMap params: Map<String, String>): Response<WeatherModel>

    /**
     * The 3-hourly forecast for the next five days.
     */
    @GET("forecast")
    suspend fun getHourlyWeather(@QueryMap params: Map<String, String>): Response<HourlyWeatherModel>
}
