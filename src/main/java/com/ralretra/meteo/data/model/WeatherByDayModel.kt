/*
 * Groups one day's hourly forecast entries under a day label.
 */
package com.ralretra.meteo.data.model

import com.ralretra.meteo.data.model.HourlyWeatherModel.HourlyWeatherData

class WeatherByDayModel(val day: String, val list: MutableList<HourlyWeatherData> = mutableListOf())
