/*
 * Tests the splash screen's timing: it shows the version, starts nothing within 3 seconds, and by
 * 5 seconds has started HomeActivity with FLAG_ACTIVITY_NEW_TASK. That intent then launches a home
 * screen with an action bar, a drawer and the home fragment in its navigation host. A second test
 * destroys the splash after 2 seconds and checks that nothing starts once the rest of the
 * countdown has passed.
 */
package com.ralretra.meteo

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.ralretra.meteo.ui.activity.splash.SplashActivity
import com.ralretra.meteo.ui.fragment.home.HomeFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun splashShowsVersionThenOpensHomeAsNewTask() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("3.0.0", splash.findViewById<TextView>(R.id.version)!!.text.toString())

        // idleFor advances the main looper's clock and runs whatever falls due, so these two steps
        // bracket the start of home between 3 and 5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        // Masks the flags so the check holds whatever other flags are also set.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        assertNotNull(home.supportActionBar)
        assertTrue(home.findViewById<DrawerLayout>(R.id.drawer_layout) != null)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_drawer) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
    }

    @Test
    fun leavingTheSplashBeforeItsCountdownEndsOpensNothing() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        controller.pause().stop().destroy()
        // Three more seconds carry the clock past the 5 seconds at which home would have started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
