/*
 * Runs the app once from launch rather than checking it, and prints the visible texts of both
 * screens. It launches the splash from a launcher intent, waits out the countdown and builds
 * HomeActivity from the intent the splash started. It then answers the location settings request
 * with a Paris fix. Before launch it starts the weather server, grants location and sets
 * DeviceGeocoder to answer with Paris.
 */
package com.ralretra.meteo

import android.content.Intent
import android.location.Address
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralretra.meteo.ui.activity.splash.SplashActivity
import java.time.Duration
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts the app here (README): `mvn -B -q test -Dtest=StartApp`. Not a test: surefire runs it
 * only when asked for by name. It starts the weather API stand-in, launches SplashActivity as the
 * launcher intent does, follows it to HomeActivity, where the device (Robolectric's stand-ins,
 * location permission granted) finds itself in Paris, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class StartApp {

    @Test
    fun start() {
        WeatherApiStub.start()
        grantLocation()
        DeviceGeocoder.addresses = listOf(Address(Locale.US).apply { locality = "Paris" })
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        println("SplashActivity: ${texts(splash.window.decorView)}")
        // Four seconds fall between the 3 and 5 seconds within which LaunchTest expects the splash
        // to start home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val next = shadowOf(splash).nextStartedActivity
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        resolveSettingsAndLocate(home, 48.86, 2.35)
        // Waits until the temperature is filled, meaning the weather answer is on screen, before
        // printing.
        waitFor { home.findViewById<TextView>(R.id.weatherNumericValue)!!.text.isNotEmpty() }
        println("${home.javaClass.simpleName}: toolbar city \"${home.findViewById<TextView>(R.id.city)?.text}\"")
        println("screen: ${texts(home.window.decorView)}")
    }

    /**
     * Walks the view tree depth first in child order, skipping any view that is not VISIBLE
     * together with its whole subtree and dropping blank texts, so only text actually on screen is
     * printed.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
