/*
 * Drives the app's movie screens under Robolectric against a StubServer and checks what they show,
 * what they store in preferences and which form fields reach the VOD API. Most tests start with
 * openMovies, which gets MainActivity past its opening check with startPastTheCheck, opens the
 * movies screen and waits for its genres. Every wait goes through waitFor, which idles the paused
 * main looper between checks, so each step depends on the previous one having settled. The navHost
 * field is set by openMovies or by the test itself, and the dialog, info and player helpers need
 * it first. Clicks are sent with performItemClick, and remote keys go either raw to a dialog with
 * press or through pressKey, which also moves the focus for arrows that nothing handled.
 */
package com.welvania.iptv.ui

import android.app.Dialog
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.prefs.PreferencesHelper
import com.rednobody.iptv.R
import app.ui.vod.adapter.MovieAdapter
import app.util.sort.SortKey
import app.di.modules.providers.DatabaseConfig
import com.welvania.iptv.database.entity.vod.VodWatchHistory
import kotlinx.coroutines.runBlocking
import com.welvania.iptv.api.models.dralatra.movies.MovieList
import com.welvania.iptv.api.models.dralatra.year.DralatraYear
import com.welvania.iptv.ui.view.login.LoginFragment
import com.welvania.iptv.ui.view.player.ExoPlayerFragment
import com.welvania.iptv.ui.view.vod.VodFragment
import com.welvania.iptv.ui.view.vod.language.VodLanguageFragment
import com.welvania.iptv.ui.view.vod.search.VodSearchFragment
import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment
import com.welvania.iptv.ui.view.vod.year.VodYearFragment
import kotlinx.serialization.decodeFromString
import iptvstub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The movies area against the stand-in's VOD API, behind the licence check (which the stand-in
 * always refuses): the tests send MainActivity's NavController to the movies screen once the start
 * has settled on the login.
 */
@RunWith(RobolectricTestRunner::class)
class VodTest {
    /**
     * Reassigned by openMovies, because startPastTheCheck stops this server and gives back a new
     * one on the same port; stopServer then stops whichever one is current.
     */
    private lateinit var server: StubServer
    /**
     * Read by dialog, info and player, so a test must call openMovies or set it itself before
     * using them.
     */
    private lateinit var navHost: NavHostFragment
    /**
     * Fetched again on each use, so the value written by the app during a test is always the one
     * read.
     */
    private val prefs get() = PreferencesHelper.getPreferences(RuntimeEnvironment.getApplication())

    /**
     * Runs before each test, so every test starts with its own server.
     */
    @Before
    fun startServer() {
        // Integer.getInteger gives null when the stub.port property is unset or is not a number.
        server = StubServer.start(Integer.getInteger("stub.port"))
        System.setProperty("tmdb.api.key", "test-key")
        // Takes the instrumentation out of touch mode, so focus behaves as it does when a remote
        // drives the app.
        android.app.ActivityThread.currentActivityThread().instrumentation.setInTouchMode(false)
    }

    /**
     * Runs after each test, even a failed one, so the port is free for the next test.
     */
    @After
    fun stopServer() = server.stop()

    /** MainActivity past the licence check (the splash stores the VOD token), then the movies screen with its genres. */
    private fun openMovies(): VodFragment {
        val (started, activity) = startPastTheCheck(server)
        // The old server is stopped at this point; later request checks must read from the new
        // one.
        server = started
        navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Navigates by destination id, not by an action from the current screen.
        navHost.navController.navigate(R.id.vodFragment)
        val vod = waitFor("the movies screen") { navHost.childFragmentManager.primaryNavigationFragment as? VodFragment }
        // The first three entries are the built-in genres with ids -1, -2 and -3 (see
        // browsesMoviesByGenre), so a count above 3 means the server's genres have arrived: for
        // example, ids [-1, -2, -3, 1, 2, 3] give a count of 6.
        waitFor("the genres") { vod.binding?.vodGenres?.adapter?.takeIf { it.count > 3 } }
        return vod
    }

    /** The names of the movies the grid shows once a page has arrived. */
    private fun shownMovies(vod: VodFragment): List<String> = waitFor("the movies") {
        val grid = vod.binding!!.vodGridView
        // Returning null while the grid is hidden or the progress bar shows makes waitFor keep
        // idling; the !! on a name fails the test for a movie with no name.
        if (grid.visibility != View.VISIBLE || vod.binding!!.progress.visibility == View.VISIBLE) null
        else vod.adapter.items.map { it.name!! }
    }

    @Test
    fun browsesMoviesByGenre() {
        val vod = openMovies()
        val genres = vod.binding!!.vodGenres
        // Position maps to id as follows: 0 to -1, 1 to -2, 2 to -3, 3 to 1, 4 to 2, 5 to 3; the
        // later clicks by position rely on this order.
        assertEquals(listOf(-1, -2, -3, 1, 2, 3), (0 until 6).map { vod.genreAdapter.getItem(it).id })
        // "All": the first page of the 30 (non-adult) movies.
        assertEquals(20, shownMovies(vod).size)
        // The page value is expected to equal the 30 total, while the grid holds the first 20.
        assertEquals(30, vod.getVM().page.value)

        // Position 5 is id 3, so the request must carry genre=3, and the stored position is the
        // string "5".
        genres.performItemClick(genres, 5, 5L) // Drama
        val dramas = shownMovies(vod)
        assertEquals(listOf("The Last Ferry", "Paper Kites", "The Clockmaker's Son"), dramas.take(3))
        assertEquals(8, dramas.size)
        assertEquals("5", prefs.getString("lastVodGenrePosition", null))
        // The genre's first page is requested with page=1.
        assertTrue(server.requests().any { it.path == "/vod/api/v1/movies" && it.form["genre"] == "3" && it.form["page"] == "1" })
    }

    /** The dialog of type [T] the NavController shows, once its grid has an adapter. */
    private inline fun <reified T : Fragment> dialog(action: Int): T {
        navHost.navController.navigate(action)
        // Waiting for the view means the dialog's binding and adapters can be read when this
        // returns.
        return waitFor("the dialog") { navHost.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null } }
    }

    @Test
    fun filtersMoviesByYear() {
        val vod = openMovies()
        shownMovies(vod)
        val years = dialog<VodYearFragment>(R.id.action_vodFragment_to_vodYearFragment)
        // The grid's adapter is set only after the years have loaded, so waiting on it avoids
        // reading an empty list.
        val grid = waitFor("the years") { years.binding.yearGrid.takeIf { it.adapter != null } }
        assertEquals(listOf("All", "2023", "2022", "2021", "2020", "2019"), years.yearAdapter.items.map { it!!.year })
        assertEquals(0, years.yearAdapter.selectedPosition)
        // Position 2 is "2022" in the list checked just above.
        grid.performItemClick(grid, 2, 2L)
        // Passes once the dialog has closed or the fragment has been removed.
        waitFor("the dialog to close") { years.takeIf { it.dialog == null || !it.isAdded } }

        // The year dialog's pick reloads the first genre ("All") with that year.
        assertEquals(6, waitFor("the 2022 movies") { shownMovies(vod).takeIf { it.size < 20 } }.size)
        // The year is stored as JSON, so it is decoded with the same PreferencesHelper.json the
        // app uses.
        assertEquals("2022", PreferencesHelper.json.decodeFromString<DralatraYear>(prefs.getString("lastVodYear", "")!!).year)
        assertTrue(server.requests().any { it.path == "/vod/api/v1/movies" && it.form["year"] == "2022" })

        // Back from another screen the chosen genre stays (the year's earlier reset is not replayed).
        vod.binding!!.vodGenres.performItemClick(vod.binding!!.vodGenres, 5, 5L)
        // Leaving for search and popping back rebuilds the movies screen's view from its stored
        // state.
        navHost.navController.navigate(R.id.action_vodFragment_to_vodSearchFragment)
        waitFor("the search screen") { navHost.childFragmentManager.primaryNavigationFragment as? VodSearchFragment }
        navHost.navController.popBackStack()
        // The fragment after the pop may be a new instance, so it is looked up again and used only
        // once its view exists.
        val back = waitFor("the movies screen") { (navHost.childFragmentManager.primaryNavigationFragment as? VodFragment)?.takeIf { it.view != null } }
        // Drama (position 5) with 2022 leaves one movie; waiting for fewer than 6 skips the
        // six-movie 2022 list still shown before the reload.
        assertEquals(listOf("The Clockmaker's Son"), waitFor("the 2022 dramas") { shownMovies(back).takeIf { it.size < 6 } })
        assertEquals(5, back.genreAdapter.selectedPosition)
    }

    @Test
    fun filtersMoviesByLanguageAndResetsTheYear() {
        val vod = openMovies()
        shownMovies(vod)
        // apply updates the in-memory preferences at once, so the language dialog sees year 2022
        // at position 2 without waiting for the disk write.
        prefs.edit().putString("lastVodYear", "{\"year\":\"2022\"}").putString("lastVodYearPosition", "2").apply()
        val languages = dialog<VodLanguageFragment>(R.id.action_vodFragment_to_vodLanguageFragment)
        val grid = waitFor("the languages") { languages.binding.languageGridView.takeIf { it.adapter != null } }
        val names = languages.languageAdapter.items.map { it.name }
        assertEquals("All", names[0])
        assertTrue(names.none { it.equals("adult", ignoreCase = true) })
        // The click goes by the position of the entry with id 3, not by a fixed index, so the test
        // holds whatever order the languages arrive in.
        val german = languages.languageAdapter.items.indexOfFirst { it.id == 3 }
        grid.performItemClick(grid, german, german.toLong())

        // Deutsch, any year: the year goes back to "All" and its position to 0 (not the language's).
        val shown = waitFor("the German movies") { shownMovies(vod).takeIf { it.size < 20 } }
        assertEquals(listOf("Silent Alps", "The Clockmaker's Son", "Winter in Hamburg", "The Quiet Engineer", "Night Shift"), shown)
        // The year position goes from the "2" written above to "0".
        assertEquals("0", prefs.getString("lastVodYearPosition", null))
        assertEquals("$german", prefs.getString("lastVodLanguagePosition", null))
        // The year reset reaches the request as year=All.
        assertTrue(server.requests().any { it.path == "/vod/api/v1/movies" && it.form["language"] == "3" && it.form["year"] == "All" })
    }

    @Test
    fun searchesMovies() {
        openMovies()
        navHost.navController.navigate(R.id.action_vodFragment_to_vodSearchFragment)
        val search = waitFor("the search screen") { navHost.childFragmentManager.primaryNavigationFragment as? VodSearchFragment }
        // Idling lets the search screen create its view before the text field is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        search.requireView().findViewById<EditText>(R.id.search_movie_text)!!.setText("harbor")
        // The request goes once the text has rested for 800 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        val grid = waitFor("the results") { search.getBinding().searchResultsView.takeIf { it.adapter != null } }
        assertEquals(listOf("Iron Harbor", "Harbor Lights"), search.movieAdapter.movies.map { it.name })
        assertEquals(View.VISIBLE, search.getBinding().searchMovieText2.visibility)
        assertTrue(server.requests().any { it.path == "/vod/api/v1/movies" && it.form["query"] == "harbor" })
        // Position 1 is "Harbor Lights" in the result order checked above.
        grid.performItemClick(grid, 1, 1L)
        assertEquals("Harbor Lights", info().getVod().name)
    }

    /** The info dialog once TMDB's details (or their absence) have been shown. */
    private fun info(): VodInfoFragment {
        val info = waitFor("the info dialog") { navHost.childFragmentManager.fragments.filterIsInstance<VodInfoFragment>().firstOrNull() }
        // The container becomes visible whether or not TMDB's details arrived, so this also works
        // when there are none.
        waitFor("the details") { info.getBinding().takeIf { it.vodInfoContainer.visibility == View.VISIBLE } }
        return info
    }

    @Test
    fun showsDetailsAndAddsAndRemovesAFavourite() {
        val vod = openMovies()
        shownMovies(vod)
        val grid = vod.binding!!.vodGridView
        grid.performItemClick(grid, 0, 0L)
        val info = info()
        val binding = info.getBinding()
        assertEquals("The Last Ferry", info.getVod().name)
        assertEquals(900101L, binding.movie!!.id)
        assertEquals("Drama", binding.genres)
        assertEquals("5.5", binding.imdbScore)
        assertEquals("https://image.tmdb.org/t/p/w370_and_h556_bestv2//poster900101.jpg", binding.posterUrl)
        assertEquals("Türkçe", binding.languageName)
        // Both sources are active; the first is the one to play, its subtitles after "Off".
        assertEquals(2, info.urlAdapter.count)
        assertEquals(info.getVod().urls!![0], info.currentUrl)
        assertEquals("Off", info.subtitleAdapter.items[0]!!.url)
        assertEquals(3, info.subtitleAdapter.count)

        // Another source is the one played.
        binding.vodSourceListview.performItemClick(binding.vodSourceListview, 1, 1L)
        assertEquals(info.getVod().urls!![1], info.currentUrl)
        assertEquals("Source 2(subtitled)", binding.changeSourceButton.text.toString())

        // The favourite key (4) adds the movie; the grid's item and the favourites genre follow.
        val dialog = info.requireDialog()
        // Uses press, not pressKey, so the key goes straight to the dialog and the focus does not
        // move.
        fun pressFavourite() = press(dialog, KeyEvent.KEYCODE_4)
        // The three presses toggle the favourite on, off and on again, so the movie is a favourite
        // when the Favorites genre is opened below.
        pressFavourite()
        waitFor("the favourite") { vod.getVM().favVodIds.value?.takeIf { 101L in it } }
        assertTrue(vod.adapter.items[0].isFav)
        pressFavourite()
        waitFor("the favourite's removal") { vod.getVM().favVodIds.value?.takeIf { 101L !in it } }
        assertTrue(!vod.adapter.items[0].isFav)
        pressFavourite()
        waitFor("the favourite") { vod.getVM().favVodIds.value?.takeIf { 101L in it } }

        press(dialog, KeyEvent.KEYCODE_BACK)
        waitFor("the dialog to close") { info.takeIf { !it.isAdded } }
        // Position 1 is id -2 in the genre order checked in browsesMoviesByGenre.
        vod.binding!!.vodGenres.performItemClick(vod.binding!!.vodGenres, 1, 1L) // Favorites
        assertEquals(listOf("The Last Ferry"), waitFor("the favourites") { shownMovies(vod).takeIf { it.size < 20 } })
    }

    @Test
    fun aMovieResumesFromTheDetailsContinueButton() {
        val vod = openMovies()
        shownMovies(vod)
        vod.binding!!.vodGridView.performItemClick(vod.binding!!.vodGridView, 0, 0L)
        val info = info()
        // Play has the focus once the details show: Enter plays from the start; nothing is stored yet.
        assertEquals(View.GONE, info.getBinding().resumeButton.visibility)
        // Enter goes to whatever view has the focus, so this depends on Play being focused when
        // the details show.
        press(info.requireDialog(), KeyEvent.KEYCODE_ENTER)
        val first = player()
        assertEquals(0L, first.playerController.currentPosition)
        first.playerController.seekTo(42_000)
        // Back (closing the controller first) stores where it stopped; the details offer Continue.
        val playerDialog = first.requireDialog()
        // Up to three Backs, each sent only while the player's dialog is still showing, then an
        // idle so the next check sees the result.
        repeat(3) { if (playerDialog.isShowing) press(playerDialog, KeyEvent.KEYCODE_BACK).also { shadowOf(Looper.getMainLooper()).idle() } }
        waitFor("Continue") { info.getBinding().resumeButton.takeIf { it.visibility == View.VISIBLE } }.performClick()
        // player() looks up the fragment again, so this reads the player opened by Continue.
        assertEquals(42_000L, player().playerController.currentPosition)
    }

    /** The Last Ferry's details, driven by the remote's [keys] (pressed on the details' dialog). */
    private fun lastFerryDetailsByKeys(vararg keys: Int): VodInfoFragment {
        val vod = openMovies()
        shownMovies(vod)
        vod.binding!!.vodGridView.performItemClick(vod.binding!!.vodGridView, 0, 0L)
        val info = info()
        // pressKey sends each key to the details dialog and moves the focus for unhandled arrows,
        // which is how these key lists walk between the buttons and lists.
        keys.forEach { pressKey(info.requireActivity(), it, info.requireDialog()) }
        return info
    }

    @Test
    fun theSubtitlePickedInTheDetailsIsPlayed() {
        // From Play down to the source button: Source 2, then its subtitle list's English (after Off and Türkçe), then Play
        lastFerryDetailsByKeys(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_ENTER)
        val player = player()
        // The "2" in the URL matches the second source picked by the keys above.
        assertEquals("vod://movies/101/2", player.currentUrl!!.url)
        assertEquals("https://cdn.media-host.example/subs/movies/101/en.vtt", player.playerController.subtitle)
    }

    @Test
    fun aSourcePickedAfterASubtitleShowsOffAndPlaysNoSubtitle() {
        // From Play down past the source button to the subtitle list's English, then up to the source button: Source 2, up to Play
        val info = lastFerryDetailsByKeys(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP)
        // Picking a source after a subtitle puts the subtitle button back to "Off".
        assertEquals("Off", info.getBinding().changeSubtitleButton.text.toString())
        pressKey(info.requireActivity(), KeyEvent.KEYCODE_ENTER, info.requireDialog())
        val player = player()
        assertEquals("vod://movies/101/2", player.currentUrl!!.url)
        assertNull(player.playerController.subtitle)
    }

    /**
     * Sends down and then up straight to the dialog, without moving the focus and without idling
     * the looper.
     */
    private fun press(dialog: Dialog, key: Int) =
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { dialog.dispatchKeyEvent(KeyEvent(it, key)) }

    /** The movie player the details opened, once it plays a source. */
    private fun player(): ExoPlayerFragment {
        val player = waitFor("the player") { navHost.childFragmentManager.fragments.filterIsInstance<ExoPlayerFragment>().firstOrNull()?.takeIf { it.view != null } }
        // Waits until the player has been given a source, so the URL and subtitle checks read a
        // set value.
        waitFor("a source") { player.playerController.source }
        return player
    }

    @Test
    fun aGenreWithoutMoviesForTheFilterShowsNoContent() {
        // Written before openMovies, so the movies screen starts with 2019 as its year filter; the
        // JSON has the same form the year dialog stores.
        prefs.edit().putString("lastVodYear", "{\"year\":\"2019\"}").apply()
        val vod = openMovies()
        val genres = vod.binding!!.vodGenres
        // Position 6 is id 4, the genre checked in the request below.
        genres.performItemClick(genres, 6, 6L) // Science Fiction, none from 2019
        // total is a string, so no content shows as "0".
        waitFor("no content") { vod.binding!!.takeIf { it.total == "0" } }
        assertEquals(View.GONE, vod.binding!!.vodGridView.visibility)
        assertEquals(View.GONE, vod.binding!!.progress.visibility)
        assertTrue(server.requests().any { it.form["genre"] == "4" && it.form["year"] == "2019" })
    }

    @Test
    fun continueToWatchShowsTheMoviesWithAStoredPosition() {
        val db = b1.i.a.d.a.N(DatabaseConfig(), RuntimeEnvironment.getApplication())
        // Stores two watched rows, 105 and then 103, each 60 000 ms into a 5 400 000 ms (90 min)
        // total.
        runBlocking { listOf(105L, 103L).forEach { db.getHistoryDao().saveVodHistory(VodWatchHistory(vodId = it, position = 60_000, totalTime = 5_400_000)) } }
        // Closed before the activity starts, so the app's own database access sees the committed
        // rows.
        db.close()
        val vod = openMovies()
        // Position 2 is id -3 in the genre order checked in browsesMoviesByGenre.
        vod.binding!!.vodGenres.performItemClick(vod.binding!!.vodGenres, 2, 2L) // Continue To Watch
        assertEquals(listOf("Starfall Protocol", "Silent Alps"), waitFor("the watched movies") { shownMovies(vod).takeIf { it.size < 20 } })
    }

    @Test
    fun movieFilterMatchesPartOfTheNameInAnyCase() {
        val context = RuntimeEnvironment.getApplication()
        val movies = listOf("The Ring", "Ringo", "Harbor Lights").map { MovieList.Data(name = it) }
        val adapter = MovieAdapter(context, movies)
        // The filter runs asynchronously and posts its result, so the new count is read through
        // waitFor.
        adapter.filter.filter("RING")
        // "RING" matches "The Ring" and "Ringo" regardless of case but not "Harbor Lights", which
        // gives 2.
        waitFor("the filtered list") { adapter.takeIf { it.count == 2 } }
        assertEquals(listOf("The Ring", "Ringo"), adapter.movies.map { it.name })
        // An empty query brings back all 3 movies.
        adapter.filter.filter("")
        waitFor("the whole list") { adapter.takeIf { it.count == 3 } }
    }

    @Test
    fun sortKeysOrderByTheirNumbersOrElseByLength() {
        // Each key has only a label; sorted() uses SortKey's own ordering.
        fun key(label: String) = SortKey().apply { this.label = label }
        assertEquals(listOf("1x02", "1x10", "2x01"), listOf("2x01", "1x10", "1x02").map(::key).sorted().map { it.label })
        // The labels are ordered as numbers, so "9" comes before "10", where plain string order
        // would put "10" first.
        assertEquals(listOf("9", "10", "100"), listOf("100", "9", "10").map(::key).sorted().map { it.label })
        // With no numbers the shorter label comes first: "Ep" (2 characters) before "Episode" (7).
        assertEquals(listOf("Ep", "Episode"), listOf("Episode", "Ep").map(::key).sorted().map { it.label })
    }

    @Test
    fun aGenreListTheServiceRefusesShowsTheLoadError() {
        // Short of the splash's success path no VOD token is stored, and the VOD API answers 401.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        waitFor("the login screen") { navHost.childFragmentManager.primaryNavigationFragment as? LoginFragment }
        navHost.navController.navigate(R.id.vodFragment)
        // The error is seen only as a toast, so the test waits on the latest toast's text.
        waitFor("the load error") { ShadowToast.getTextOfLatestToast()?.takeIf { it == activity.getString(R.string.source_error) } }
        // Cast without a safe call: by now the movies screen must be the primary fragment, or the
        // test fails here.
        val vod = navHost.childFragmentManager.primaryNavigationFragment as VodFragment
        assertEquals(View.GONE, vod.binding!!.progress.visibility)
    }
}
