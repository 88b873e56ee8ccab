/*
 * Shared helpers for the Robolectric tests. They poll the main looper until a condition holds,
 * build local times on the hour, store a city as a later launch would find it, and move the clock
 * to a local morning. Two location helpers must run in order: grantLocation before the activity
 * launches, resolveSettingsAndLocate after.
 */
package com.ralretra.meteo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.ralretra.meteo.utils.LocalData
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds, while background work answers. */
fun waitFor(condition: () -> Boolean) {
    // Each wait allows at most 10 seconds of real time before failing the test.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("condition not met in time", System.currentTimeMillis() < end)
        // Sleeping in real time lets background threads such as network calls progress, while
        // idleFor advances the main looper by the same 20 ms.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** The local time, on the hour, of a day counted from today. */
fun localTime(daysFromToday: Int, hour: Int): Calendar = Calendar.getInstance().apply {
    // For example, localTime(1, 0) is tomorrow at 00:00:00.000 in the default time zone; dividing
    // its millis by 1000 gives the epoch seconds the forecast's dt uses.
    add(Calendar.DAY_OF_MONTH, daysFromToday); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}

/** Stores a city and a location, as a launch after the first one finds them. */
fun storeCity(city: String) {
    LocalData().setValue("City", city)
    // StartApp feeds the same coordinates for Paris.
    LocalData().setValue("Lat", "48.86")
    LocalData().setValue("Lon", "2.35")
}

/** Sets a time zone in which it is now morning, so that today still has forecast entries. */
fun useMorningTimeZone() {
    val utcHour = java.time.LocalTime.now(java.time.ZoneOffset.UTC).hour
    // Picks the whole-hour offset, from -12 to +11, at which the local hour is 7. At 20:00 UTC,
    // floorMod(-1, 24) is 23, so the offset is +11 and it is 07:00 the next day locally. At 03:00
    // UTC the offset is +4.
    val offset = Math.floorMod(7 - utcHour + 12, 24) - 12
    java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(offset)))
}

fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
    .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * Play services cannot check the location settings on this host, so this answers as the settings
 * dialog does, with GPS on; then the device gets its fix from the network provider.
 */
fun resolveSettingsAndLocate(home: HomeActivity, latitude: Double, longitude: Double) {
    val locations = home.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    // Both providers are enabled before the settings result arrives, so GPS is on when the result
    // is handled. Then the fix comes from the network provider, stamped with the current time.
    shadowOf(home).callOnActivityResult(1, Activity.RESULT_OK, null)
    shadowOf(locations).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
        this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
    })
}
