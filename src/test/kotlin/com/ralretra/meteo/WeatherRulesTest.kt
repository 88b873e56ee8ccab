/*
 * Tests app rules that need no screen flow: how forecast entries split into six local days and
 * which icon each condition code and time of day gets. It also checks how a forecast row without a
 * condition is drawn, how Kelvin rounds to Celsius, and which error code and message failed calls
 * produce. Entry times come from localTime in the default time zone, so each falls on a known day.
 * The error test calls the local weather server, then a port where nothing listens. It restores
 * the server URL before asserting, so later tests still reach the server.
 */
package com.ralretra.meteo

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralretra.meteo.data.Resource
import com.ralretra.meteo.data.error.DEFAULT_ERROR
import com.ralretra.meteo.data.error.NO_INTERNET_CONNECTION
import com.ralretra.meteo.data.error.SEARCH_ERROR
import com.ralretra.meteo.data.error.SERVER_ERROR
import com.ralretra.meteo.data.error.mapper.ErrorMapper
import com.ralretra.meteo.data.model.HourlyWeatherModel
import com.ralretra.meteo.data.model.WeatherDataList
import com.ralretra.meteo.ui.fragment.home.adapter.WeeklyHourAdapter
import com.ralretra.meteo.usecase.errors.ErrorManager
import com.ralretra.meteo.utils.getTemperature
import com.ralretra.meteo.utils.getWeatherIcon
import java.net.ServerSocket
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeatherRulesTest {

    /**
     * Builds a forecast entry at the given time in epoch seconds, with 280 K, an empty condition
     * list and fixed values elsewhere.
     */
    private fun entry(time: Calendar) = HourlyWeatherModel.HourlyWeatherData(
        time.timeInMillis / 1000, HourlyWeatherModel.Main(280f, 279f, "", "", "1000", "50", "0"),
        emptyList(), HourlyWeatherModel.Clouds("0"), HourlyWeatherModel.Wind(1f, "0", "0"), "", "", HourlyWeatherModel.Sys("d"), ""
    )

    @Test
    fun forecastEntriesFallIntoSixDaysFromMidnightToMidnight() {
        val list = WeatherDataList()
        val todayNoon = entry(localTime(0, 12))
        val tomorrowMidnight = entry(localTime(1, 0))
        val inFiveDays = entry(localTime(5, 23))
        // Day 6 at midnight starts a seventh day, beyond the six buckets, so it lands in none of
        // them.
        val inSixDays = entry(localTime(6, 0))
        list.addAll(listOf(todayNoon, tomorrowMidnight, inFiveDays, inSixDays))

        // Buckets run from today's local midnight (day 0) to day 5, each from midnight to
        // midnight; tomorrow's 00:00 falls in day 1, and day 5 at 23:00 still falls in day 5.
        val days = list.nextFiveDaysData
        assertEquals(6, days.size)
        assertEquals(listOf(todayNoon), days[0].list)
        assertEquals(listOf(tomorrowMidnight), days[1].list)
        assertEquals(listOf(inFiveDays), days[5].list)
        assertEquals(listOf(todayNoon), list.today)
        list.clear()
        // Clearing the list leaves today empty too.
        assertEquals(emptyList<Any>(), list.today)
    }

    @Test
    fun iconsFollowTheConditionGroupAndTheTimeOfDay() {
        assertEquals(R.drawable.ic_clear_sky_day, getWeatherIcon(800, true))
        // The time of day can be given as a boolean or as the "d"/"n" flag; 800 is clear sky and
        // the other 80x codes are cloud groups.
        assertEquals(R.drawable.ic_clear_sky_night, getWeatherIcon(800, "n"))
        assertEquals(R.drawable.ic_few_clouds_night, getWeatherIcon(801, false))
        assertEquals(R.drawable.ic_shattered_clouds, getWeatherIcon(802, "d"))
        assertEquals(R.drawable.ic_broken_clouds, getWeatherIcon(804, true))
        // Codes from other groups map to their group's icon; 511 gives snow, not rain, and 521
        // gives shower rain rather than rain.
        assertEquals(R.drawable.ic_thunderstorm, getWeatherIcon(211, true))
        assertEquals(R.drawable.ic_shower_rain, getWeatherIcon(521, true))
        assertEquals(R.drawable.ic_rain, getWeatherIcon(500, true))
        assertEquals(R.drawable.ic_snow, getWeatherIcon(511, true))
        assertEquals(R.drawable.ic_mist, getWeatherIcon(741, true))
    }

    @Test
    fun aForecastEntryWithoutAConditionShowsWithoutAnIcon() {
        val adapter = WeeklyHourAdapter(listOf(entry(localTime(0, 12))))
        // A bare FrameLayout is the parent, so the row can be inflated and bound outside a
        // RecyclerView.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("${getTemperature(280f)}°", holder.itemView.findViewById<TextView>(R.id.weatherValue)!!.text.toString())
        // The entry has no condition, so the icon is expected to stay without a drawable while the
        // temperature still shows.
        assertNull(holder.itemView.findViewById<ImageView>(R.id.weatherIcon)!!.drawable)
    }

    @Test
    fun kelvinBecomesWholeCelsius() {
        // Rounds to the nearest whole degree: 300.65 K is 27.5 °C, giving 28, and 267.4 K is -5.75
        // °C, giving -6.
        assertEquals(0, getTemperature(273.15f))
        assertEquals(28, getTemperature(300.65f))
        assertEquals(-6, getTemperature(267.4f))
    }

    @Test
    fun failedCallsCarryTheirCodeAndEachCodeItsMessage() {
        WeatherApiStub.start()
        val app = RuntimeEnvironment.getApplication() as WeatherApp
        val params = mapOf("q" to "Atlantis")
        val unknown = runBlocking { app.component.dataRepository.getWeather(params).first() }
        assertEquals(SEARCH_ERROR, unknown.errorCode)

        // Binding to port 0 and then closing the socket yields a port on this machine where
        // nothing listens.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("meteo.api.url", "http://127.0.0.1:$closedPort/")
        // A new component is built here, so its repository is created after the URL property
        // changed.
        val noServer = runBlocking { WeatherApp_Component(app).dataRepository.getWeather(params).first() }
        WeatherApiStub.start()
        // A refused connection is reported as NO_INTERNET_CONNECTION.
        assertEquals(NO_INTERNET_CONNECTION, (noServer as Resource.DataError).errorCode)

        // Each error code maps to its own string resource through ErrorMapper.
        val errors = ErrorManager(ErrorMapper(app))
        assertEquals(app.getString(R.string.search_error), errors.getError(SEARCH_ERROR).description)
        assertEquals(app.getString(R.string.server_error), errors.getError(SERVER_ERROR).description)
        assertEquals(app.getString(R.string.no_internet), errors.getError(NO_INTERNET_CONNECTION).description)
        assertEquals(app.getString(R.string.network_error), errors.getError(DEFAULT_ERROR).description)
    }
}
