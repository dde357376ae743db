/*
 * Drives the kids screen through MainActivity on Robolectric against a StubServer. Each screen
 * test first calls openKids, which fills the lateinit activity and navHost fields that films,
 * dialog and the key presses depend on. The tests then read the grid through its adapter, open the
 * language or year dialog by key or by direct call, and check the filtered films, the stored
 * positions and where navigation ends. The last test calls dralatraRequestParams directly and
 * needs no screen.
 */
package com.welvania.iptv.ui

import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.prefs.PreferencesHelper
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.movies.MovieList
import com.welvania.iptv.network.dralatra.DralatraRequestDependency
import com.welvania.iptv.ui.view.kids.KidsFragment
import com.welvania.iptv.ui.view.kids.language.KidsLanguageFragment
import com.welvania.iptv.ui.view.kids.year.KidsYearDialog
import com.welvania.iptv.ui.view.menu.MenuFragment
import com.welvania.iptv.utils.dralatraRequestParams
import iptvstub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The kids section (VOD films of the kids genre, 223), reached behind the licence check: the
 * film grid, the language and year dialogs that filter it, and playing a film.
 */
@RunWith(RobolectricTestRunner::class)
class KidsTest {
    /**
     * Replaced in openKids by the server that startPastTheCheck hands back, so stop() ends
     * whichever one is running.
     */
    private lateinit var server: StubServer
    /**
     * Set only by openKids; any helper that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    private lateinit var navHost: NavHostFragment
    /**
     * A getter, so each read fetches the application's preferences again and sees the positions
     * the screens have written.
     */
    private val prefs get() = PreferencesHelper.getPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun start() {
        server = StubServer.start(Integer.getInteger("stub.port"))
        // Leaving touch mode lets views take focus as they would under a remote's keys, which the
        // key-driven tests rely on.
        android.app.ActivityThread.currentActivityThread().instrumentation.setInTouchMode(false)
    }

    @After
    fun stop() = server.stop()

    private fun openKids(): KidsFragment {
        // The server in the pair may differ from the one started in start(), so it is written back
        // to the field before anything can fail.
        val (started, mainActivity) = startPastTheCheck(server)
        server = started
        activity = mainActivity
        navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The kids screen is opened by direct navigation from wherever the check leaves the app.
        navHost.navController.navigate(R.id.kidsFragment)
        // The safe cast yields null until the kids fragment is the nav host's primary one.
        return waitFor("the kids screen") { navHost.childFragmentManager.primaryNavigationFragment as? KidsFragment }
    }

    /** The names in the film grid once it shows [count] films. */
    private fun films(kids: KidsFragment, count: Int): List<String> = waitFor("$count kids films") {
        // Null is returned until the adapter holds exactly count films, so a grid still loading or
        // still showing the old filter is not read. For example, after choosing English the grid
        // goes from 4 films to 2, and films(kids, 2) returns only at 2.
        val adapter = kids.binding?.kidsGridView?.adapter
        // A film with a null name is listed as an empty string.
        if (adapter != null && adapter.count == count) List(count) { (adapter.getItem(it) as MovieList.Data).name.orEmpty() } else null
    }

    /**
     * Reified T lets filterIsInstance pick the dialog class at run time.
     */
    private inline fun <reified T : Fragment> dialog(): T = waitFor("the ${T::class.simpleName}") {
        // takeIf waits until the dialog's view exists, because callers read its binding right
        // away.
        navHost.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }
    }

    @Test
    fun kidsScreenListsTheKidsFilmsAndAFilmTapPlaysItsFirstSource() {
        val kids = openKids()
        assertEquals(
            listOf("Paper Kites", "Robot Pals: The Movie", "Fox in the Garden", "Cloud Atlas Kids").sorted(),
            films(kids, 4).sorted()
        )
        assertEquals("All", kids.binding!!.language!!.name)
        assertEquals("All", kids.binding!!.year!!.year)

        // The player is another area's screen: a bare destination under its id stands in for it.
        val graph = navHost.navController.graph
        graph.addDestination(navHost.navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
            .createDestination().apply { id = R.id.exoPlayerFragment; setClassName(Fragment::class.java.name) })
        val grid = kids.binding!!.kidsGridView
        // The index is looked up by name because the grid's order is not fixed by the test; the
        // first assertion compares sorted lists.
        val fox = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as MovieList.Data).name == "Fox in the Garden" }
        grid.performItemClick(null, fox, fox.toLong())
        waitFor("the player") { navHost.navController.currentDestination?.takeIf { it.id == R.id.exoPlayerFragment } }
        // The player's arguments are read from the back stack entry the click navigated to.
        val args = navHost.navController.currentBackStackEntry!!.arguments!!
        val movie = args.getParcelable<MovieList.Data>("movieItem")!!
        assertEquals("Fox in the Garden", movie.name)
        // The source passed along must equal the film's first url.
        assertEquals(movie.urls!![0], args.getParcelable<MovieList.Data.Url>("currentUrl"))
        assertTrue(args.getBoolean("playFromScratch"))
    }

    @Test
    fun keyOneOpensTheLanguagesWithKidsFilmsAndAChoiceFiltersTheGrid() {
        val kids = openKids()
        films(kids, 4)
        // Down and up are sent without idling the looper; dialog() then waits for the language
        // dialog to appear.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_1))
        val dialog = dialog<KidsLanguageFragment>()
        val list = waitFor("the languages") { dialog.binding.list.adapter?.takeIf { it.count > 0 } }
        // Only "All" (id 0) and the languages flagged as having kids films are offered.
        assertEquals(listOf("All", "Türkçe", "English"), List(list.count) { dialog.languageAdapter.items[it].name })
        assertEquals(0, dialog.languageAdapter.selectedPosition)

        // Position 2 is "English" in the list asserted just above.
        dialog.binding.list.performItemClick(null, 2, 2)
        // Sorting makes the check independent of the grid's order.
        assertEquals(listOf("Cloud Atlas Kids", "Robot Pals: The Movie"), films(kids, 2).sortedBy { it })
        assertEquals("English", kids.binding!!.language!!.name)
        assertEquals("2", prefs.getString("lastKidsLanguagePosition", null))
        // A new language sets the year filter back to "All", at the first position.
        assertEquals("0", prefs.getString("lastKidsYearPosition", null))
        // The dialog must be on its way out or no longer showing.
        assertTrue(dialog.isRemoving || dialog.dialog?.isShowing != true)
    }

    @Test
    fun keyTwoOpensTheYearsAndAChoiceFiltersTheGridAndAllComesFirst() {
        val kids = openKids()
        films(kids, 4)
        pressKey(activity, KeyEvent.KEYCODE_2)
        val dialog = dialog<KidsYearDialog>()
        val years = waitFor("the years") { dialog.binding.list.adapter?.takeIf { it.count > 0 } }
        // "All" comes first, then the years in falling order.
        assertEquals(listOf("All", "2023", "2022", "2021", "2020", "2019"), List(years.count) { dialog.yearAdapter.items[it].year })

        // Position 3 is "2021", and only one kids film matches that year.
        dialog.binding.list.performItemClick(null, 3, 3)
        assertEquals(listOf("Fox in the Garden"), films(kids, 1))
        assertEquals("2021", kids.binding!!.year!!.year)
        assertEquals("3", prefs.getString("lastKidsYearPosition", null))

        // "All" again: every kids film
        pressKey(activity, KeyEvent.KEYCODE_2)
        // The dialog is looked up again after the second key press, so the check runs against the
        // dialog that key opened.
        val again = dialog<KidsYearDialog>()
        waitFor("the years") { again.binding.list.adapter?.takeIf { it.count > 0 } }
        // Position 0 is "All", which brings back the full grid.
        again.binding.list.performItemClick(null, 0, 0)
        assertEquals(4, films(kids, 4).size)
        assertEquals("All", kids.binding!!.year!!.year)
    }

    @Test
    fun theSavedLanguageAgainOnlyClosesTheDialog() {
        val kids = openKids()
        films(kids, 4)
        // The dialog is opened by a direct call here, with no key press.
        kids.openLanguageDialog()
        val dialog = dialog<KidsLanguageFragment>()
        waitFor("the languages") { dialog.binding.list.adapter?.takeIf { it.count > 0 } }
        // Position 0 is "All", the language the screen starts with, so nothing should change.
        dialog.binding.list.performItemClick(null, 0, 0)
        // Idling runs any posted work, so a reload or navigation would show before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(kids.vodVM.favorite.value)
        assertEquals(R.id.kidsFragment, navHost.navController.currentDestination!!.id)
        assertEquals(4, kids.binding!!.kidsGridView.adapter.count)
    }

    @Test
    fun backLeavesKidsForTheMenu() {
        films(openKids(), 4)
        pressKey(activity, KeyEvent.KEYCODE_BACK)
        waitFor("the menu") { navHost.childFragmentManager.primaryNavigationFragment as? MenuFragment }
    }

    @Test
    fun requestParamsAddThePageAndFiltersToACopyOfTheDeviceFields() {
        // A mutable map, so the last assert can show that the call left it unchanged.
        val fields = mutableMapOf("mac" to "m", "serial" to "s", "api_token" to "t")
        // The arguments are page 3, genre "223", language "2" and year "All"; the expected map
        // shows "All" sent as the year value as it is.
        val params = dralatraRequestParams(Fragment(), DralatraRequestDependency(mapOf(), fields), 3, "223", "2", "All")
        assertEquals(
            mapOf("mac" to "m", "serial" to "s", "api_token" to "t", "page" to "3", "genre" to "223", "language" to "2", "year" to "All"),
            params
        )
        assertEquals(3, fields.size)
    }
}
