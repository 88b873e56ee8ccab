/*
 * Models an hourly forecast response for Moshi: the top level holds status fields, a City and a
 * list of HourlyWeatherData, each nesting Main, Weather, Clouds, Wind and Sys. With
 * generateAdapter false, Moshi generates no adapter at compile time.
 */
package com.ralretra.meteo.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class HourlyWeatherModel(
    val cod: String,
    val message: String,
    val cnt: Int,
    val list: List<HourlyWeatherData> ?= null,
    val city: City
) {
    data class Weather(
        val id: Int,
        val main: String,
        val description: String,
        val icon: String
    )

    data class Clouds(
        val all: String
    )

    data class Wind(
        val speed: Float,
        val deg: String,
        val gust: String
    )

    data class Sys(
        val pod: String
    )

    data class City(
        val sunrise: String,
        val sunset: String
    )

    data class HourlyWeatherData(
        val dt: Long,
        val main: Main,
        val weather: List<Weather>,
        val clouds: Clouds,
        val wind: Wind,
        val visibility: String,
        val pop: String,
        val sys: Sys,
        val dt_txt: String
    )

    data class Main(
        val temp: Float,
        val feels_like: Float,
        val temp_min: String,
        val temp_max: String,
        val pressure: String,
        val humidity: String,
        val temp_kf: String
    )

}
