package com.ralretra.meteo.utils

import android.content.Context
import android.content.SharedPreferences
import com.ralretra.meteo.WeatherApp
import javax.inject.Inject

/**
 * The app's stored values, kept in its preferences. A key that was never set reads as "".
 */
class LocalData @Inject constructor() {

    private val preferences: SharedPreferences
        get() = WeatherApp.instance.getSharedPreferences("meteo", Context.MODE_PRIVATE)

    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun setValue(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
