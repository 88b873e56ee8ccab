/*
 * Robolectric tests of the home screen against the local weather server started by WeatherApiStub.
 * With a stored city the screen shows values that match the server's own answers, and the reports
 * tab lists six days with the tapped one highlighted. An unknown city leads to the mapped error
 * toast. Expectations come from WeatherApiStub.answer, not fixed values, so they follow whatever
 * the server returns. The default time zone is read when the test instance is created and restored
 * after each test, because the reports test changes it.
 */
package com.ralretra.meteo

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import kotlin.math.abs
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val timeZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        WeatherApiStub.start()
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(timeZone)
    }

    /**
     * Stores the city with storeCity's coordinates before launching, so the activity starts as it
     * would after a first launch.
     */
    private fun launchHome(city: String): HomeActivity {
        storeCity(city)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @Test
    fun homeShowsTheStoredCitysWeatherFromTheServer() {
        val home = launchHome("Paris")
        val temperature = home.findViewById<TextView>(R.id.weatherNumericValue)!!
        // Waits for both the temperature text and the hourly adapter, since both are filled only
        // after the network answers.
        waitFor { temperature.text.isNotEmpty() && home.findViewById<RecyclerView>(R.id.rvHourlyWeather)!!.adapter != null }
        val answer = WeatherApiStub.answer("weather", "Paris")
        val main = answer.getJSONObject("main")
        val text = { id: Int -> home.findViewById<TextView>(id)!!.text.toString() }

        assertEquals("Paris", text(R.id.city))
        // Converts Kelvin to Celsius and accepts one degree either way; a temp of 285.0 gives
        // 11.85, rounded to 12, so 11, 12 or 13 pass.
        assertTrue(abs(temperature.text.toString().toInt() - (main.getDouble("temp") - 273.15).roundToInt()) <= 1)
        assertEquals(answer.getJSONArray("weather").getJSONObject(0).getString("main"), text(R.id.weatherType))
        assertEquals("${main.getInt("humidity")}%", text(R.id.humidityValue))
        // The expected strings use the default locale's formatting; a pressure of 1013 gives
        // "1013.000 mBar", and a wind of 4.1 m/s times 3.6 gives "14.76 km/h".
        assertEquals(String.format("%.3f mBar", main.getInt("pressure").toDouble()), text(R.id.pressureValue))
        assertEquals(String.format("%.2f km/h", answer.getJSONObject("wind").getDouble("speed") * 3.6), text(R.id.windValue))
        assertEquals(View.GONE, home.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!!.visibility)

        val tomorrow = localTime(1, 0).timeInMillis / 1000
        val forecast = WeatherApiStub.answer("forecast", "Paris").getJSONArray("list")
        // Counts forecast entries whose dt, in epoch seconds, is before local midnight tomorrow;
        // that is how many hourly rows today's list must show.
        val todays = (0 until forecast.length()).count { forecast.getJSONObject(it).getLong("dt") < tomorrow }
        assertEquals(todays, home.findViewById<RecyclerView>(R.id.rvHourlyWeather)!!.adapter!!.itemCount)
    }

    @Test
    fun reportsHighlightTheFirstDayAndShowTheTappedDay() {
        // In a morning time zone today still has forecast entries left, so the first of the six
        // days is not empty.
        useMorningTimeZone()
        val home = launchHome("Tokyo")
        val days = home.findViewById<RecyclerView>(R.id.rvWeeklyWeather)!!
        waitFor { days.adapter != null }
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.navigation_reports
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.reportScrollView)!!.visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.homeScrollView)!!.visibility)
        // Waits until the second day's row is laid out, since rows are bound only after the
        // adapter is set.
        waitFor { days.findViewHolderForAdapterPosition(1) != null }
        assertEquals(6, days.adapter!!.itemCount)
        val white = ContextCompat.getColor(home, R.color.white)
        val valueColor = { position: Int ->
            days.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.weatherValue)?.currentTextColor
        }
        // The selected day's value is drawn in white and the others are not; after the tap the
        // highlight moves from day 0 to day 1.
        assertEquals(white, valueColor(0))
        assertTrue(white != valueColor(1))

        days.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { valueColor(1) == white }
        assertTrue(white != valueColor(0))
        val start = localTime(1, 0).timeInMillis / 1000
        val forecast = WeatherApiStub.answer("forecast", "Tokyo").getJSONArray("list")
        // Tomorrow runs from local midnight for 86400 seconds, and the detail list must show
        // exactly the entries inside that window.
        val tomorrows = (0 until forecast.length()).count { forecast.getJSONObject(it).getLong("dt") in start until start + 86400 }
        assertEquals(tomorrows, home.findViewById<RecyclerView>(R.id.rvWeeklyDetailWeather)!!.adapter!!.itemCount)
    }

    @Test
    fun aCityTheServerDoesNotKnowShowsTheMappedErrorAsAToast() {
        val home = launchHome("Atlantis")
        // The toast appears only after the failed call returns, so the test waits for it before
        // comparing its text.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(home.getString(R.string.search_error), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, home.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!!.visibility)
    }
}
