package com.welvania.iptv.ui

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.prefs.PreferencesHelper
import com.rednobody.iptv.R
import com.welvania.iptv.ui.view.login.LoginFragment
import com.welvania.iptv.ui.view.menu.MenuFragment
import com.welvania.iptv.ui.view.vod.VodFragment
import iptvstub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main menu, reached behind the licence check (which the stand-in always refuses): the test
 * sends MainActivity's NavController straight to it once the start has settled on the login.
 */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // Each test gets its own server on the port from "stub.port".
        server = StubServer.start(Integer.getInteger("stub.port"))
        // A TV is never in touch mode; there the menu's buttons take focus before they are attached.
        android.app.ActivityThread.currentActivityThread().instrumentation.setInTouchMode(false)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun menuShowsItsButtonsWithoutTheAdultOneFocusesTheStoredPositionAndBackFinishes() {
        val prefs = PreferencesHelper.getPreferences(RuntimeEnvironment.getApplication())
        // The menu reads its keys as JSON; the first run's defaults keep a stored good position.
        prefs.edit().putString("lastMenuPosition", "2").apply()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        waitFor("the login screen") { navHost.childFragmentManager.primaryNavigationFragment as? LoginFragment }

        navHost.navController.navigate(R.id.menuFragment)
        val menu = waitFor("the menu") { navHost.childFragmentManager.primaryNavigationFragment as? MenuFragment }
        // Runs the posted focus and binding work before the buttons are checked.
        shadowOf(Looper.getMainLooper()).idle()

        val binding = menu.binding!!
        listOf(
            binding.fragmentMenuFirstButton, binding.fragmentMenuSecondButton, binding.fragmentMenuThirdButton,
            binding.fragmentMenuFourthButton, binding.fragmentMenuFifthButton,
        ).forEach { assertEquals(View.VISIBLE, it.visibility) }
        assertEquals(View.GONE, binding.fragmentMenuAdultButton.visibility)
        // Position 2 is the third button; the menu is no menu screen of its own, so it keeps the value.
        assertTrue(binding.fragmentMenuThirdButton.isFocused)
        assertEquals("2", prefs.getString("lastMenuPosition", null))
        // The menu's video plays on the fragment's own player.
        assertTrue(binding.fragmentMenuPlayerView.player === menu.exoPlayer)

        activity.onBackPressedDispatcher.onBackPressed()
        // Back from the menu finishes the activity rather than returning to the login.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFirstRunPastTheCheckOpensTheMenuAndMoviesFirstShowTheirGenres() {
        val (started, activity) = startPastTheCheck(server)
        // The returned server replaces the one started in @Before, so @After stops the one that is
        // running.
        server = started
        // The first-run flag is stored as the string "false" once the check is passed.
        assertEquals("false", PreferencesHelper.getPreferences(activity).getString("firstLogin", null))
        val navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val menu = navHost.childFragmentManager.primaryNavigationFragment as MenuFragment
        // The buttons' click handlers are set only when the binding runs.
        menu.binding!!.executePendingBindings()
        menu.binding!!.fragmentMenuSecondButton.performClick()
        val vod = waitFor("the movies screen") { navHost.childFragmentManager.primaryNavigationFragment as? VodFragment }
        // The splash stored the index's VOD token, so the genres load with no TV screen opened before.
        waitFor("the genres") { vod.binding?.vodGenres?.adapter?.takeIf { it.count > 3 } }
    }

    @Test
    fun theMenusPlayerAsksTheStandInForItsPlaylist() {
        server = startPastTheCheck(server).first
        // The player loads its playlist on its own threads, so the request is waited for.
        waitFor("the menu video's request") { server.requests().firstOrNull { it.path().endsWith("/home.mp4/playlist.m3u8") } }
    }

    @Test
    fun eachMenuButtonOpensItsScreen() {
        PreferencesHelper.getPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("lastMenuPosition", "0").apply()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        waitFor("the login screen") { navHost.childFragmentManager.primaryNavigationFragment as? LoginFragment }
        // Each button id is paired with the destination it must open; the menu is opened again
        // before each click, so every click starts from the menu.
        mapOf(
            R.id.fragment_menu_first_button to R.id.tvFragment, R.id.fragment_menu_second_button to R.id.vodFragment,
            R.id.fragment_menu_third_button to R.id.seriesFragment, R.id.fragment_menu_fourth_button to R.id.kidsFragment,
            R.id.fragment_menu_fifth_button to R.id.settingsFragment, R.id.fragment_menu_adult_button to R.id.adultLiveFragment,
        ).forEach { (button, screen) ->
            navHost.navController.navigate(R.id.menuFragment)
            val menu = waitFor("the menu") { navHost.childFragmentManager.primaryNavigationFragment as? MenuFragment }
            // The holder's click handlers are set when the binding runs, before the first frame.
            menu.binding!!.executePendingBindings()
            menu.requireView().findViewById<View>(button)!!.performClick()
            // Compared by resource entry name, so a failure shows readable destination names
            // rather than integer ids.
            assertEquals(activity.resources.getResourceEntryName(screen),
                activity.resources.getResourceEntryName(navHost.navController.currentDestination!!.id))
        }
    }
}
