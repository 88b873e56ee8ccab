/*
 * Holds hourly forecast entries and slices them by local calendar day. today and nextFiveDaysData
 * rescan the whole list on each read, comparing each entry's dt as a Calendar with local-midnight
 * bounds built from todayCalendar. Sun times are set together through setSunTime, and
 * updatedWeather parses the last saved weather JSON with Gson.
 */
package com.ralretra.meteo.data.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralretra.meteo.data.model.HourlyWeatherModel.HourlyWeatherData
import com.ralretra.meteo.utils.LocalData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

class WeatherDataList{

    /**
     * Kept in insertion order; addAll does not drop duplicates, so adding the same entries twice
     * shows them twice in every view.
     */
    private val longTermWeatherList:MutableList<HourlyWeatherData>  = mutableListOf()
    var sunrise: String = ""
        private set
    var sunset: String = ""
        private set

    val today : List<HourlyWeatherData>
        get(){
            val list:MutableList<HourlyWeatherData> = mutableListOf()
            val calendar = getTomorrowCalendar()
            longTermWeatherList.forEach{
                if(getWeatherCalendar(it).compareTo(calendar) < 0)
                {
                    list.add(it)
                }
            }
            return list
        }

    fun addAll(longTermWeather: List<HourlyWeatherData>)
    {
        longTermWeatherList.addAll(longTermWeather)
    }

    fun clear()
    {
        longTermWeatherList.clear()
    }

    /**
     * Builds a new calendar on each read, so getTomorrowCalendar can shift it in place without
     * affecting any other caller.
     */
    private val todayCalendar: Calendar
        get()
        {
            val calendar: Calendar = GregorianCalendar()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar
        }

    /**
     * With day = 0 this returns today's midnight, and the default of 1 returns tomorrow's
     * midnight.
     */
    private fun getTomorrowCalendar(day: Int = 1): Calendar
    {
        val calendar = todayCalendar
        calendar.add(Calendar.DAY_OF_MONTH, day)
        return calendar
    }

    private fun getWeatherCalendar(weather: HourlyWeatherData): Calendar
    {
        val instance = Calendar.getInstance()
        // dt holds Unix seconds.
        instance.timeInMillis = weather.dt * 1000
        return instance
    }

    val nextFiveDays : List<Calendar>
        get()
        {
            val calendarList = mutableListOf<Calendar>()
            // Six calendars at the current time of day: today and each of the next five days.
            for(i in 0 until 6)
            {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, i)
                calendarList.add(calendar)
            }
            return calendarList
        }

    val nextFiveDaysData : List<WeatherByDayModel>
        get()
        {
            val list:MutableList<WeatherByDayModel> = mutableListOf()
            for (i in 0 until 6)
            {
                val daysData = mutableListOf<HourlyWeatherData>()
                val startOfTheDay = getTomorrowCalendar(i)
                val startOfNextDay = getTomorrowCalendar(i+1)
                longTermWeatherList.forEach {
                    val weatherCalendar = getWeatherCalendar(it)
                    // Bucket i spans from midnight + i days up to, but not including, midnight +
                    // i+1 days; for i = 0 that is today 00:00 to tomorrow 00:00, so entries before
                    // today's midnight fall in no bucket.
                    if(weatherCalendar.compareTo(startOfTheDay)>=0 && weatherCalendar.compareTo(startOfNextDay) < 0)
                    {
                        daysData.add(it)
                    }
                }
                list.add(WeatherByDayModel(day = getDateTime(startOfTheDay), daysData))
            }
            return list
        }

    val updatedWeather: WeatherModel
        get() = parseJsonToModel(LocalData().getString("lastWeatherData"))

    private fun parseJsonToModel(jsonString: String): WeatherModel {
        val type = object : TypeToken<WeatherModel>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    private fun getDateTime(calendar: Calendar): String
    {
        // Short weekday name in the default locale, used as the bucket label.
        val sdf = SimpleDateFormat("EEE")
        return sdf.format(calendar.time)
    }

    fun setSunTime(sunrise: String, sunset: String){
        this.sunrise = sunrise
        this.sunset = sunset
    }

}
