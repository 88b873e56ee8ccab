/*
 * Tests the search screen reached from Home's bottom bar. Picking a city in the picker saves it,
 * and the delete icon removes it for good. Choosing a saved city returns RESULT_OK and makes it
 * Home's city; backing out returns RESULT_CANCELED and restores the tab that was showing.
 * openSearch records in started the intent Home started for a result, and returnToHome hands the
 * search activity's result back to Home under it, so returnToHome needs openSearch first. Each
 * test starts from a fresh Home with Paris stored.
 */
package com.ralretra.meteo

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralretra.meteo.data.Resource
import com.ralretra.meteo.data.model.CitiesModel
import com.ralretra.meteo.ui.activity.search.SearchActivity
import com.ralretra.meteo.ui.activity.search.SearchViewModel
import com.ralretra.meteo.utils.LocalData
import java.time.Duration
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private lateinit var home: HomeActivity
    /**
     * Set by openSearch and read by returnToHome, which must deliver the result under the same
     * intent Home started.
     */
    private lateinit var started: Intent

    @Before
    fun setUp() {
        WeatherApiStub.start()
        storeCity("Paris")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /** Opens the search screen from Home's bottom bar, as the user does. */
    private fun openSearch(): ActivityController<SearchActivity> {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.navigation_search
        // Pops the intent Home started for a result and builds the search activity from it, the
        // way the system would.
        started = shadowOf(home).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(SearchActivity::class.java, started).setup()
    }

    /** Opens the picker over all cities, once, on a fresh install. */
    private fun openPicker(): Pair<SearchActivity, Dialog> {
        val search = openSearch().get()
        val add = search.findViewById<TextView>(R.id.btn_add_location)!!
        // Waits until the add button has a click listener, since a click with none set would do
        // nothing.
        waitFor { add.hasOnClickListeners() }
        add.performClick()
        idle()
        return search to ShadowDialog.getLatestDialog()
    }

    /**
     * One second of main-looper time lets dialogs and posted work settle.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun saved(search: SearchActivity) = search.findViewById<RecyclerView>(R.id.rvSavedLocation)!!

    @Test
    fun pickingAFilteredCitySavesItAndReloadsTheSavedList() {
        val (search, picker) = openPicker()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        val shipped = JSONArray(javaClass.getResourceAsStream("/cities.json")!!.bufferedReader().readText())
        // Unfiltered, the picker lists every entry of the bundled cities.json.
        assertEquals(shipped.length(), list.adapter!!.itemCount)
        picker.findViewById<SearchView>(R.id.searchView)!!.setQuery("par", false)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // The query "par" must narrow the list to exactly one city.
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The saved-locations list shows the new city, and the picker is expected to close
        // afterwards.
        waitFor { saved(search).adapter?.itemCount == 1 }
        waitFor { !picker.isShowing }
    }

    /**
     * Saves one city through the picker and returns once its saved row is laid out, so tests can
     * tap it.
     */
    private fun saveThroughPicker(city: String): SearchActivity {
        val (search, picker) = openPicker()
        picker.findViewById<SearchView>(R.id.searchView)!!.setQuery(city, false)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { saved(search).adapter?.itemCount == 1 }
        waitFor { saved(search).findViewHolderForAdapterPosition(0) != null }
        return search
    }

    private fun returnToHome(search: SearchActivity) {
        assertTrue(search.isFinishing)
        // Hands the search activity's result code and intent to Home, as the system does when an
        // activity started for a result finishes.
        shadowOf(home).receiveResult(started, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    }

    @Test
    fun theDeleteIconUnsavesTheCityAndDropsItsRow() {
        val search = saveThroughPicker("Oslo")
        saved(search).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete)!!.performClick()
        // The row is dropped at once, with no wait.
        assertEquals(0, saved(search).adapter!!.itemCount)
        search.onBackPressed()
        idle()
        val reopened = openSearch().get()
        // ViewModelProvider with the reopened activity as owner returns that activity's own view
        // model, so this live data is the one the screen observes.
        val savedCities = ViewModelProvider(reopened)[SearchViewModel::class.java].savedCityLiveData
        waitFor { savedCities.value is Resource.Success }
        assertEquals(emptyList<CitiesModel>(), savedCities.value!!.data)
        // With no saved cities the list's adapter is expected to stay unset rather than be an
        // empty one.
        assertEquals(null, saved(reopened).adapter)
    }

    @Test
    fun choosingASavedCityMakesItHomesCityAndFetchesItsWeather() {
        val search = saveThroughPicker("Tokyo")
        saved(search).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a saved row sets RESULT_OK and finishes the search, which returnToHome checks.
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        returnToHome(search)

        assertEquals("Tokyo", LocalData().getString("City"))
        assertEquals("Tokyo", home.findViewById<TextView>(R.id.city)!!.text.toString())
        val humidity = WeatherApiStub.answer("weather", "Tokyo").getJSONObject("main").getInt("humidity")
        waitFor { home.findViewById<TextView>(R.id.humidityValue)!!.text.toString() == "$humidity%" }
    }

    @Test
    fun backFromSearchReselectsTheTabThatWasShowing() {
        val bottomBar = home.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!
        bottomBar.selectedItemId = R.id.navigation_reports
        val search = openSearch().get()
        // Opening search selects the search tab, so the bar no longer shows reports.
        assertEquals(R.id.navigation_search, bottomBar.selectedItemId)
        search.onBackPressed()
        // Back without a choice leaves RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(search).resultCode)
        returnToHome(search)
        assertEquals(R.id.navigation_reports, bottomBar.selectedItemId)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.reportScrollView)!!.visibility)
    }
}
