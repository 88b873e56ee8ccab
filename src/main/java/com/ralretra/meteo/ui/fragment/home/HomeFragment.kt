/*
 * Shows weather for a stored city: current conditions, an hourly strip for today, a five-day list
 * and an hour-by-hour detail list, with a bottom bar switching between a home panel and a reports
 * panel. When the view is created it asks the view model for weather, subscribes to its LiveData,
 * and, if hosted by HomeActivity, lets that activity trigger refreshes. Current-weather and hourly
 * results arrive separately, and each binds its own views. The hourly result fills the shared
 * weatherDataList, whose today and next-five-days views feed three adapters. The search screen
 * returns a city name, which is saved locally before the data is fetched again.
 */
package com.ralretra.meteo.ui.fragment.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.ralretra.meteo.HomeActivity
import com.ralretra.meteo.R
import com.ralretra.meteo.WeatherApp
import com.ralretra.meteo.data.Resource
import com.ralretra.meteo.data.model.CitiesModel
import com.ralretra.meteo.data.model.HourlyWeatherModel
import com.ralretra.meteo.data.model.WeatherDataList
import com.ralretra.meteo.data.model.WeatherModel
import com.ralretra.meteo.databinding.FragmentHomeBinding
import com.ralretra.meteo.ui.activity.search.SearchActivity
import com.ralretra.meteo.ui.fragment.home.adapter.HourlyWeatherAdapter
import com.ralretra.meteo.ui.fragment.home.adapter.WeeklyDaysAdapter
import com.ralretra.meteo.ui.fragment.home.adapter.WeeklyHourAdapter
import com.ralretra.meteo.utils.LocalData
import com.ralretra.meteo.utils.SingleEvent
import com.ralretra.meteo.utils.getTemperature
import com.ralretra.meteo.utils.getWeatherIcon
import com.ralretra.meteo.utils.isDayTime
import com.ralretra.meteo.utils.observe
import com.ralretra.meteo.utils.extensions.showToast
import com.ralretra.meteo.utils.extensions.toGone
import com.ralretra.meteo.utils.extensions.toVisible
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class HomeFragment : Fragment(), WeeklyDaysAdapter.DaySelectListener {

    private lateinit var hourlyWeatherAdapter: HourlyWeatherAdapter
    private val homeViewModel: HomeViewModel by viewModels()
    private val weatherDataList = WeatherDataList()
    private var cityData = ArrayList<String>()
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    /**
     * 0 while the home panel is shown and 1 while reports is shown; it is read to restore the
     * bar's selection when search returns without RESULT_OK.
     */
    private var selected = 0

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches the created state.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result?.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            val data: Intent? = result.data
            data?.getIntExtra("cityId", 0)
            // If the extra is absent, toString() on the null yields the text "null", which is then
            // saved and displayed.
            val cityName = data?.getStringExtra("cityName").toString()
            LocalData().setValue("City", cityName)
            // The city label belongs to the activity's layout, so it is looked up there; the safe
            // call skips the update if the view is missing.
            requireActivity().findViewById<TextView>(R.id.city)?.text = cityName
            homeViewModel.getWeatherData()

        } else if (result?.resultCode == Activity.RESULT_CANCELED) {
            // Tapping search moved the highlight onto the search item; setting selectedItemId puts
            // it back on the panel that was showing, and the listener reapplies that panel's
            // visibility.
            if (selected == 0) {
                binding.bottomNavView.selectedItemId = R.id.navigation_home
            } else {
                binding.bottomNavView.selectedItemId = R.id.navigation_reports
            }
        } else {
            // Any other result code is handled the same way as a cancel.
            if (selected == 0) {
                binding.bottomNavView.selectedItemId = R.id.navigation_home
            } else {
                binding.bottomNavView.selectedItemId = R.id.navigation_reports
            }
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (requireActivity().application as WeatherApp).component.viewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        // The fetch starts before observers attach; LiveData delivers its latest value on
        // subscription, so an early result is not lost.
        homeViewModel.getWeatherData()
        observeViewModel()

        (activity as? HomeActivity)?.fragmentRefreshListener = object :
            HomeActivity.FragmentRefreshListener {
            override fun onRefresh() {
                homeViewModel.getWeatherData()
            }
        }
        setBottomNavigationClick()
        return binding.root
    }

    private fun setBottomNavigationClick() {
        // Returning true marks the item as selected; returning false leaves the current selection
        // unchanged.
        binding.bottomNavView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    selected = 0
                    binding.homeScrollView.toVisible()
                    binding.reportScrollView.toGone()
                    true
                }
                R.id.navigation_reports -> {
                    selected = 1
                    binding.homeScrollView.toGone()
                    binding.reportScrollView.toVisible()
                    true
                }
                // Search does not change selected or panel visibility, so the previous panel stays
                // underneath while search is open.
                R.id.navigation_search -> {
                    val intent = Intent(requireActivity(), SearchActivity::class.java)
                    resultLauncher.launch(intent)
                    true
                }
                else -> false
            }
        }
    }

    private fun observeViewModel() {
        observe(homeViewModel.weatherLiveData, ::handleWeatherList)
        observe(homeViewModel.hourlyWeatherLiveData, ::handleHourlyWeatherList)
        observe(homeViewModel.isLoading, ::showLoading)
        observeToast(homeViewModel.showToast)
    }

    /**
     * Loading is ignored because the shimmer is driven by isLoading; a Success with null data
     * changes nothing.
     */
    private fun handleWeatherList(status: Resource<WeatherModel>) {
        when (status) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                status.data?.let { weatherModel ->
                    bindListData(weatherModel)
                }
            }
            is Resource.DataError -> {
                // Hides the shimmer here, because on error no bind method runs to hide it.
                showLoading(false)
                status.errorCode?.let { errorCode ->
                    homeViewModel.showToastMessage(errorCode)
                }
            }
            else -> {}
        }
    }

    private fun handleHourlyWeatherList(status: Resource<HourlyWeatherModel>) {
        when (status) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                status.data?.let { hourlyWeatherModel ->
                    bindHourlyWeatherListData(hourlyWeatherModel)
                }
            }
            is Resource.DataError -> {
                showLoading(false)
                status.errorCode?.let { errorCode ->
                    homeViewModel.showToastMessage(errorCode)
                }
            }
            else -> {}
        }
    }

    private fun bindCityListData(citiesList: MutableList<CitiesModel>) {
    }

    private fun bindHourlyWeatherListData(hourlyWeatherModel: HourlyWeatherModel) {
        // A null or empty list keeps the previous adapters, but the shimmer is still hidden below.
        hourlyWeatherModel.list?.let { hourlyWeatherList ->
            if (hourlyWeatherList.isNotEmpty()) {
                // Cleared first so that repeated refreshes replace the entries instead of
                // appending to them.
                weatherDataList.clear()
                weatherDataList.addAll(hourlyWeatherList)
                // Sun times are set before the adapters read today and nextFiveDaysData from the
                // list.
                weatherDataList.setSunTime(
                            hourlyWeatherModel.city.sunrise,
                            hourlyWeatherModel.city.sunset,
                        )
                hourlyWeatherAdapter =
                    HourlyWeatherAdapter(
                       weatherDataList.today
                    )
                binding.rvHourlyWeather.adapter = hourlyWeatherAdapter

                binding.rvWeeklyWeather.adapter =
                    WeeklyDaysAdapter(requireActivity()
                        ,weatherDataList.nextFiveDaysData
                    ,this)

                // The detail list starts with today's hours until a day is chosen.
                binding.rvWeeklyDetailWeather.setHasFixedSize(false)
                binding.rvWeeklyDetailWeather.isNestedScrollingEnabled = false
                binding.rvWeeklyDetailWeather.adapter =
                    WeeklyHourAdapter(
                        weatherDataList.today)


            }
        }
        showLoading(false)
    }

    private fun bindListData(weatherModel: WeatherModel) {
        val temperatureInCelsius = getTemperature(weatherModel.main.temp)
        val feelsLikeInCelsius = getTemperature(weatherModel.main.feels_like)
        // Multiplying by 3.6 converts metres per second to km/h, for example 5 × 3.6 = 18.
        val windSpeedKmh = (weatherModel.wind.speed * 3.6)
        binding.weatherNumericValue.text = temperatureInCelsius.toString()
        binding.feelValue.text = "${feelsLikeInCelsius}°"
        binding.humidityValue.text = "${weatherModel.main.humidity}%"
        // first() throws if the weather list is empty; the icon below reads the same element by
        // index 0.
        binding.weatherType.text = weatherModel.weather.first().main
        // For example, 1013 becomes "1013.000 mBar"; String.format uses the default locale, so the
        // decimal separator can be a comma.
        binding.pressureValue.text = "${String.format("%.3f", weatherModel.main.pressure.toDouble())} mBar"
        binding.windValue.text = "${String.format("%.2f", windSpeedKmh)} km/h"
        binding.weatherIcon.setImageResource(
            getWeatherIcon(
                weatherModel.weather[0].id,
                isDayTime(weatherModel.sys.sunrise, weatherModel.sys.sunset),
            )
        )
        // The date comes from the device clock, not from the weather response.
        val date = Date()
        val format = SimpleDateFormat("EEEE, dd MMM", Locale.getDefault())
        binding.date.text = format.format(date)
    }

    /**
     * While loading, the shimmer placeholder takes the place of the hourly list; the two views are
     * always toggled together.
     */
    private fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            binding.shimmerViewContainer.startShimmer()
            binding.shimmerViewContainer.toVisible()
            binding.rvHourlyWeather.toGone()
        } else {
            binding.shimmerViewContainer.stopShimmer()
            binding.shimmerViewContainer.toGone()
            binding.rvHourlyWeather.toVisible()
        }
    }

    private fun observeToast(event: LiveData<SingleEvent<Any>>) {
        binding.root.showToast(this, event, Toast.LENGTH_SHORT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so binding must only be used between onCreateView
        // and onDestroyView.
        _binding = null
    }

    override fun onDaySelect(list: List<HourlyWeatherModel.HourlyWeatherData>) {
        // Replaces the detail adapter with the hours of the day tapped in the weekly list.
        binding.rvWeeklyDetailWeather.adapter =
            WeeklyHourAdapter(
                list
            )

    }
}
