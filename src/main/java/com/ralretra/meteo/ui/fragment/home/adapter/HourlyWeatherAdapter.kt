/*
 * Shows hourly forecast entries as a scrolling list, one row per entry, each with a rounded
 * temperature, an "HH:mm" time and a weather icon. onCreateViewHolder inflates a row,
 * onBindViewHolder hands the entry at that position to ViewHolder.bind, and bind turns the entry's
 * temperature, timestamp and condition into view content. The list is set once, in the
 * constructor.
 */
package com.ralretra.meteo.ui.fragment.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralretra.meteo.data.model.HourlyWeatherModel
import com.ralretra.meteo.databinding.ItemHourlyWeatherBinding
import com.ralretra.meteo.utils.getTemperature
import com.ralretra.meteo.utils.getWeatherIcon
import java.text.SimpleDateFormat
import java.util.Date

class HourlyWeatherAdapter(private var weatherList: List<HourlyWeatherModel.HourlyWeatherData>) :
    RecyclerView.Adapter<HourlyWeatherAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemHourlyWeatherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HourlyWeatherModel.HourlyWeatherData) = binding.apply {
            // Format the data
            val temperature = getTemperature(item.main.temp)

            // Bind the data to the views
            weatherValue.text = "${temperature}°"
            weatherTime.text = getDateTime(item.dt)
            // The icon comes from the first condition's id together with the entry's sys.pod
            // value; when the entry has no conditions, no icon is set.
            if (item.weather.isNotEmpty()) {
                weatherIcon.setImageResource(getWeatherIcon(item.weather[0].id, item.sys.pod))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHourlyWeatherBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(weatherList[position])
    }

    private fun getDateTime(s: Long): String? {
        val sdf = SimpleDateFormat("HH:mm")
        // dt counts seconds while Date expects milliseconds, so 1_700_000_000 becomes
        // 1_700_000_000_000; the formatter then prints that instant in the device's default time
        // zone.
        val netDate = Date(s * 1000)
        return sdf.format(netDate)
    }

    override fun getItemCount(): Int {
        return weatherList.size
    }


}
