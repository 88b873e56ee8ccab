/*
 * Tests HomeActivity's first-launch location flow. It asks for location permission with request
 * code 100 and shows a progress dialog once permission is granted. After the settings result and a
 * location fix, it stores the geocoded city with the coordinates and loads that city's weather.
 * Geocoding goes through DeviceGeocoder, a Robolectric shadow whose answer each test sets, so the
 * flow is checked with an address, with none, with a failing geocoder and with a declined settings
 * dialog. In every case the progress dialog must end up hidden.
 */
package com.ralretra.meteo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.widget.TextView
import com.ralretra.meteo.utils.LocalData
import java.io.IOException
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** The device's geocoder, answering with the addresses a test gives it. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    /**
     * Replaces Geocoder.getFromLocation for every Geocoder and ignores the coordinates given. A
     * set failure is thrown first; otherwise at most maxResults of the set addresses are returned,
     * so an empty list yields no address.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        failure?.let { throw it }
        return addresses.take(maxResults)
    }

    /**
     * The companion's fields are shared by every shadow instance and every test in the JVM, so
     * setUp resets both before each test.
     */
    companion object {
        var addresses: List<Address> = emptyList()
        var failure: IOException? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class LocationTest {

    @Before
    fun setUp() {
        WeatherApiStub.start()
        DeviceGeocoder.addresses = listOf(Address(Locale.US).apply { locality = "Tokyo" })
        DeviceGeocoder.failure = null
    }

    @Test
    fun firstLaunchStoresTheGeocodedCityAndFetchesItsWeather() {
        grantLocation()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The latest dialog is taken right after launch, since with permission already granted the
        // progress dialog shows at once.
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing)
        resolveSettingsAndLocate(home, 35.68, 139.69)
        waitFor { LocalData().getString("City").isNotEmpty() }

        assertEquals("Tokyo", LocalData().getString("City"))
        // Coordinates are stored as strings of the values fed to resolveSettingsAndLocate, 35.68
        // becoming "35.68".
        assertEquals("35.68", LocalData().getString("Lat"))
        assertEquals("139.69", LocalData().getString("Lon"))
        assertEquals("Tokyo", home.findViewById<TextView>(R.id.city)!!.text.toString())
        assertFalse(progress.isShowing)
        val humidity = WeatherApiStub.answer("weather", "Tokyo").getJSONObject("main").getInt("humidity")
        waitFor { home.findViewById<TextView>(R.id.humidityValue)!!.text.toString() == "$humidity%" }
    }

    @Test
    fun withoutPermissionItAsksWithCode100AndGoesOnOnceGranted() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(100, request.requestCode)
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // Until permission is granted, no progress dialog is shown.
        assertEquals(null, ShadowDialog.getLatestDialog())

        grantLocation()
        // Delivers the grant directly, using the captured request's code and permissions.
        home.onRequestPermissionsResult(100, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        resolveSettingsAndLocate(home, 35.68, 139.69)
        waitFor { LocalData().getString("City") == "Tokyo" }
    }

    @Test
    fun aPlaceWithoutAnAddressStillStoresTheFix() {
        DeviceGeocoder.addresses = emptyList()
        grantLocation()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val progress = ShadowDialog.getLatestDialog()
        resolveSettingsAndLocate(home, 35.68, 139.69)
        // With no address the test waits for the coordinates instead of the city.
        waitFor { LocalData().getString("Lat").isNotEmpty() }

        assertEquals("139.69", LocalData().getString("Lon"))
        assertFalse(progress.isShowing)
    }

    @Test
    fun aFailedGeocodingOrADeclinedSettingsDialogHidesTheProgress() {
        DeviceGeocoder.failure = IOException("no geocoder backend")
        grantLocation()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val progress = ShadowDialog.getLatestDialog()
        resolveSettingsAndLocate(home, 35.68, 139.69)
        waitFor { !progress.isShowing }
        // After the geocoder throws, no coordinates are stored.
        assertEquals("", LocalData().getString("Lat"))

        val declined = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val declinedProgress = ShadowDialog.getLatestDialog()
        assertTrue(declinedProgress.isShowing)
        val locations = declined.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Answers the settings request (code 1, as in resolveSettingsAndLocate) with
        // RESULT_CANCELED while GPS is off, as when the user declines it; the progress must hide
        // without any fix.
        shadowOf(declined).callOnActivityResult(1, Activity.RESULT_CANCELED, null)
        assertFalse(declinedProgress.isShowing)
    }
}
