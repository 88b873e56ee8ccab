/*
 * Shows a detailed list of hourly forecast entries, with each row giving temperature, feels-like
 * temperature, humidity, pressure, wind speed, a dated time and a weather icon. onCreateViewHolder
 * inflates a row, and onBindViewHolder hands the entry at that position to ViewHolder.bind, which
 * formats each value into text with its unit. The list is set once, in the constructor.
 */
package com.ralretra.meteo.ui.fragment.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralretra.meteo.data.model.HourlyWeatherModel
import com.ralretra.meteo.databinding.ItemWeeklyWeatherBinding
import com.ralretra.meteo.utils.getTemperature
import com.ralretra.meteo.utils.getWeatherIcon
import java.text.SimpleDateFormat
import java.util.Date

class WeeklyHourAdapter(private var weatherList: List<HourlyWeatherModel.HourlyWeatherData>) :
    RecyclerView.Adapter<WeeklyHourAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemWeeklyWeatherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HourlyWeatherModel.HourlyWeatherData) = binding.apply {
            // Format the data
            val temperature = getTemperature(item.main.temp)
            val feelsLike = getTemperature(item.main.feels_like)
            // Multiplying by 3.6 converts metres per second to km/h, so 5.0 becomes 18.0 and is
            // shown as "18.00 km/h", with the decimal separator of the default locale.
            val windSpeedKMH = item.wind.speed * 3.6

            // Bind the data to the views
            weatherValue.text = "${temperature}°"
            weatherTime.text = getDateTime(item.dt)
            if (item.weather.isNotEmpty()) {
                weatherIcon.setImageResource(getWeatherIcon(item.weather[0].id, item.sys.pod))
            }
            feelValue.text = "${feelsLike}°"
            humidityValue.text = item.main.humidity.toString() + "%"
            // Pressure is printed with three decimals, so 1013 shows as "1013.000 mBar".
            pressureValue.text = String.format("%.3f", item.main.pressure.toDouble()) + " mBar"
            windValue.text = String.format("%.2f", windSpeedKMH) + " km/h"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWeeklyWeatherBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(weatherList[position])
    }

    private fun getDateTime(s: Long): String? {
        try {
            // The pattern gives day of month, short month name, short weekday and 24-hour time, in
            // the default locale and time zone; the seconds-to-milliseconds conversion matches the
            // hourly adapter.
            val sdf = SimpleDateFormat("dd MMM, E (HH:mm)")
            val netDate = Date(s * 1000)
            return sdf.format(netDate)
        } catch (e: Exception) {
            // If formatting throws any exception, the exception's text is returned and shown in
            // place of the time.
            return e.toString()
        }
    }

    override fun getItemCount(): Int {
        return weatherList.size
    }

}
