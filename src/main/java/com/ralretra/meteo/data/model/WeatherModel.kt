/*
 * Mirrors the current-weather JSON that WeatherDataList.updatedWeather parses with Gson. Nested
 * classes hold the coordinates, conditions, main readings, wind, cloud cover and sun times.
 */
package com.ralretra.meteo.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class WeatherModel(
    var base: String,
    var clouds: Clouds,
    var cod: Int,
    var coord: Coord,
    val dt: String,
    val id: Int,
    val main: MainData,
    val name: String,
    val sys : SunData,
    val timezone: Int,
    val visibility: Int,
    val weather: List<WeatherType>,
    val wind: Wind
){
    data class Coord(
        val lat: Double,
        val lon: Double
    )

    data class WeatherType(
        val description: String,
        val icon: String,
        val id: Int,
        val main: String
    )

    /**
     * Property names keep the JSON keys' snake_case, since Gson matches fields by name.
     */
    data class MainData(
        val feels_like: Float,
        val humidity: Int,
        val pressure: Int,
        val temp: Float,
        val temp_max: Double,
        val temp_min: Double
    )

    data class Wind(
        val deg: Int,
        val speed: Double
    )

    /**
     * Cloud cover is 0 when the class is built without a value.
     */
    data class Clouds(
        val all: Int = 0
    )

    data class SunData(
        val sunrise: String,
        val sunset: String
    )

}
