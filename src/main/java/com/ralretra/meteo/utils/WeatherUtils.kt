package com.ralretra.meteo.utils

import com.ralretra.meteo.R
import kotlin.math.roundToInt

/**
 * Kelvin to whole degrees Celsius.
 */
fun getTemperature(kelvin: Float): Int = (kelvin - 273.15f).roundToInt()

/**
 * Sunrise and sunset are Unix seconds; the current time lies between them by day.
 */
fun isDayTime(sunrise: String, sunset: String): Boolean {
    val now = System.currentTimeMillis() / 1000
    return now >= sunrise.toLong() && now < sunset.toLong()
}

/**
 * pod is the forecast's part of day: "d" for day, "n" for night.
 */
fun getWeatherIcon(conditionId: Int, pod: String): Int = getWeatherIcon(conditionId, pod == "d")

/**
 * Picks the icon for a weather condition id (2xx thunderstorm, 3xx drizzle, 5xx rain, 6xx snow,
 * 7xx atmosphere, 800 clear, 80x clouds); clear sky and few clouds differ by day and night.
 */
fun getWeatherIcon(conditionId: Int, isDay: Boolean): Int = when (conditionId) {
    in 200..299 -> R.drawable.ic_thunderstorm
    in 300..399, in 520..531 -> R.drawable.ic_shower_rain
    511, in 600..699 -> R.drawable.ic_snow
    in 500..599 -> R.drawable.ic_rain
    in 700..799 -> R.drawable.ic_mist
    800 -> if (isDay) R.drawable.ic_clear_sky_day else R.drawable.ic_clear_sky_night
    801 -> if (isDay) R.drawable.ic_few_clouds_day else R.drawable.ic_few_clouds_night
    802 -> R.drawable.ic_shattered_clouds
    else -> R.drawable.ic_broken_clouds
}
