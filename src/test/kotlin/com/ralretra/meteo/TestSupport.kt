package com.ralretra.meteo

import android.os.Looper
import com.ralretra.meteo.utils.LocalData
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds, while background work answers. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("condition not met in time", System.currentTimeMillis() < end)
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** Stores a city and a location, as a launch after the first one finds them. */
fun storeCity(city: String) {
    LocalData().setValue("City", city)
    LocalData().setValue("Lat", "48.86")
    LocalData().setValue("Lon", "2.35")
}

/** Sets a time zone in which it is now morning, so that today still has forecast entries. */
fun useMorningTimeZone() {
    val utcHour = java.time.LocalTime.now(java.time.ZoneOffset.UTC).hour
    val offset = Math.floorMod(7 - utcHour + 12, 24) - 12
    java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(offset)))
}
