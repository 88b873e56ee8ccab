/*
 * Robolectric tests of HomeActivity's navigation drawer: the menu button toggles it, a link item
 * starts a view intent and closes it, and back closes it before the activity can finish. A further
 * test navigates to the graphs destination and checks its fragment and title. setUp stores a city
 * before each launch so the home screen starts with a location. Every drawer check goes through
 * settle, which steps the drawer's slide until the expected state holds or waitFor's deadline
 * fails the test.
 */
package com.ralretra.meteo

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.ralretra.meteo.ui.fragment.graphs.GraphsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    private lateinit var home: HomeActivity
    private lateinit var drawer: DrawerLayout

    @Before
    fun setUp() {
        storeCity("Paris")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        drawer = home.findViewById(R.id.drawer_layout)!!
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped as drawing would step it. */
    private fun settle(condition: () -> Boolean) = waitFor { drawer.computeScroll(); condition() }

    /**
     * Opens the drawer with the menu button the user taps and waits until it is fully open, so
     * each test starts from an open drawer.
     */
    private fun open() {
        home.findViewById<TextView>(R.id.navigation_menu)!!.performClick()
        settle { drawer.isDrawerOpen(Gravity.START) }
    }

    @Test
    fun theMenuButtonOpensAndClosesTheDrawer() {
        open()
        home.findViewById<TextView>(R.id.navigation_menu)!!.performClick()
        // isDrawerVisible stays true while any part of the drawer is on screen, so waiting for
        // false means the close slide has finished.
        settle { !drawer.isDrawerVisible(Gravity.START) }
    }

    @Test
    fun aLinkItemOpensItsUrlAndClosesTheDrawer() {
        open()
        home.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(R.id.nav_privacy_policy, 0)
        // nextStartedActivity pops the intent the activity started, here the link's ACTION_VIEW
        // intent.
        val link = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(Uri.parse("https://www.weather-app.example/privacy-policy"), link.data)
        settle { !drawer.isDrawerVisible(Gravity.START) }
    }

    @Test
    fun backClosesAnOpenDrawerFirst() {
        open()
        home.onBackPressed()
        settle { !drawer.isDrawerVisible(Gravity.START) }
        // The back press is expected only to close the drawer, so the activity must not be
        // finishing.
        assertFalse(home.isFinishing)
    }

    @Test
    fun theGraphsDestinationOpensWithItsLayout() {
        home.findNavController(R.id.nav_host_fragment_content_drawer).navigate(R.id.nav_graphs)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_drawer) as NavHostFragment
        // Navigation commits the fragment later, so the test waits until the host's primary
        // fragment is the graphs fragment.
        waitFor { host.childFragmentManager.primaryNavigationFragment is GraphsFragment }
        val graphs = host.childFragmentManager.primaryNavigationFragment
        assertNotNull(graphs!!.view)
        assertEquals(home.getString(R.string.menu_Graphs), home.supportActionBar!!.title.toString())
    }
}
