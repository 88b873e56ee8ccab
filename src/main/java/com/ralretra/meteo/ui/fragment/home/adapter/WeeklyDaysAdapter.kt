/*
 * Lists up to six days of forecast as selectable cards and reports the chosen day's hourly entries
 * to a DaySelectListener. Each WeatherByDayModel is drawn from its first hourly entry plus its day
 * label, and the card whose position equals selectedItemPosition gets the highlighted background
 * and white text. Tapping a card stores its position, passes that day's list to the listener and
 * rebinds every row, so that only one card stays highlighted.
 */
package com.ralretra.meteo.ui.fragment.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralretra.meteo.R
import com.ralretra.meteo.data.model.HourlyWeatherModel
import com.ralretra.meteo.data.model.WeatherByDayModel
import com.ralretra.meteo.databinding.ItemWeekDaysBinding
import com.ralretra.meteo.utils.extensions.getColorCompat
import com.ralretra.meteo.utils.getTemperature
import com.ralretra.meteo.utils.getWeatherIcon

class WeeklyDaysAdapter(
    private var context: Context,
    private var weatherList: List<WeatherByDayModel>,
    private val daySelectListener: DaySelectListener,
    private var selectedItemPosition: Int = 0
) :
    RecyclerView.Adapter<WeeklyDaysAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemWeekDaysBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: WeatherByDayModel) = binding.apply {
            // Format the data
            if (model.list.isNotEmpty()) {
                val item: HourlyWeatherModel.HourlyWeatherData = model.list[0]
                if (selectedItemPosition == layoutPosition) {
                    weatherCard.setBackgroundResource(R.drawable.bg_weather_time_selected)
                    // Padding is set again after each background change because setting a
                    // background resource can replace the view's padding with the drawable's own
                    // padding.
                    weatherCard.setPadding(40, 40, 40, 40)
                    weatherValue.setTextColor(context.getColorCompat(R.color.white))
                } else {
                    weatherCard.setBackgroundResource(R.drawable.bg_weather_time)
                    weatherCard.setPadding(40, 40, 40, 40)
                    weatherValue.setTextColor(context.getColorCompat(R.color.main))
                }
                val temperature = getTemperature(item.main.temp)
                weatherValue.text = "${temperature}°"
                weatherTime.text = model.day
                if (item.weather.isNotEmpty()) {
                    // Unlike the hourly lists, this call passes true rather than the entry's pod
                    // value.
                    weatherIcon.setImageResource(
                        getWeatherIcon(
                            item.weather[0].id,
                            true
                        )
                    )
                }
                itemView.setOnClickListener {
                    selectedItemPosition = layoutPosition
                    daySelectListener.onDaySelect(model.list)
                    // Rebinding all rows clears the highlight from the previously selected card,
                    // since each bind compares its own layoutPosition with the new
                    // selectedItemPosition.
                    notifyDataSetChanged()
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWeekDaysBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(weatherList[position])
    }

    override fun getItemCount(): Int {
        // Show at most six days
        return Math.min(weatherList.size, 6)
    }

    /**
     * Supplied through the constructor; receives the full hourly list of the day that was tapped.
     */
    interface DaySelectListener {
        fun onDaySelect(weatherList: List<HourlyWeatherModel.HourlyWeatherData>)
    }


}
