/*
 * Starts the app past the licence check, opens the series screen from the menu's NavController,
 * and drives it by item clicks, selections and remote keys sent to the activity or to a dialog's
 * window, then asserts the grid's names, the dialogs' lists and buttons, the stored preferences
 * and the StubServer's recorded /vod/ requests. openSeries must run first in each test: it sets
 * activity and navHost, which key, dialog and the other helpers read. The series screen's dialogs
 * are found among the NavHostFragment's child fragments and count as open only when resumed. The
 * private waitFor advances the main looper's clock as well as real time, so debounced and delayed
 * work completes during the waits.
 */
package com.welvania.iptv.ui

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.iptv.core.data.local.entity.PlaybackPosition
import app.prefs.PreferencesHelper
import app.ui.series.adapters.SeriesListAdapter
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.series.Data
import com.welvania.iptv.ui.view.menu.MenuFragment
import com.welvania.iptv.ui.view.series.SeriesFragment
import com.welvania.iptv.ui.view.series.language.SeriesLanguageFragment
import com.welvania.iptv.ui.view.series.search.SeriesSearchFragment
import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment
import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment
import com.welvania.iptv.ui.view.series.year.SeriesYearFragment
import iptvstub.StubServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The series screens, reached behind the licence check (which the stand-in always refuses) with
 * the VOD token the content index would have stored, against the stand-in's /vod/ API.
 */
@RunWith(RobolectricTestRunner::class)
class SeriesTest {
    /**
     * Replaced in openSeries by the instance startPastTheCheck returns; stopServer stops that one.
     */
    private lateinit var server: StubServer
    /**
     * Set in openSeries; key dispatches through it, so key needs openSeries first.
     */
    private lateinit var activity: MainActivity
    /**
     * Set in openSeries; dialog and the menu check read its child fragments.
     */
    private lateinit var navHost: NavHostFragment

    @Before
    fun startServer() {
        // The port comes from the stub.port system property.
        server = StubServer.start(Integer.getInteger("stub.port"))
        // Focus must behave as on a TV for the key-driven tests.
        android.app.ActivityThread.currentActivityThread().instrumentation.setInTouchMode(false)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun browsesAllSeriesThenAGenre() {
        val series = openSeries()
        assertEquals(ALL, names(series))
        // The genre list is asked for with a "type" header of "series".
        assertTrue(server.requests().any { it.path() == "/vod/api/v1/genres" && it.headers()["type"] == "series" })

        series.binding.seriesGenres.performItemClick(null, 3, 0) // Crime, after All, Favorites, Continue To Watch
        // A genre reloads the grid from the server; only two of the four series are crime.
        waitFor("the crime series") { names(series).takeIf { it == setOf("Bosphorus Files", "Harbour Detective") } }
        assertEquals("Crime", series.binding.localizedName)
        // The series request carries the chosen genre in its form field "genre".
        assertEquals("11", server.requests().last { it.path() == "/vod/api/v1/series" }.form()["genre"])
    }

    @Test
    fun favouriteKeyAddsTheSelectedSeriesToTheFavouritesGenre() {
        val series = openSeries()
        // The favourite key acts on the grid's selected item, so the selection must have reached
        // the fragment first.
        series.binding.seriesGridView.setSelection(1)
        waitFor("the grid's selection") { series.selectedGridPosition.takeIf { it == 1 } }
        // Key 4 toggles the favourite of the selected series, here The Lab with id 302.
        key(KeyEvent.KEYCODE_4)
        waitFor("the favourite id") { series.seriesVM.favSeriesIds.value?.takeIf { it == listOf(302L) } }

        chooseGenre(series, 1) // Favorites
        waitFor("the favourites") { names(series).takeIf { it == setOf("The Lab") } }
        assertTrue(series.seriesAdapter.getItem(0).isFav)
        // The favourites genre asks the server for its series by their ids.
        assertEquals("302", server.requests().last { it.path() == "/vod/api/v1/series" }.form()["ids"])
    }

    @Test
    fun continueToWatchShowsEachWatchedSeriesOnceAsTheHistoryChanges() {
        val series = openSeries()
        // The history for series 301 makes it appear under Continue To Watch.
        runBlocking { series.seriesVM.saveSeriesHistory(PlaybackPosition(null, 301L, 0, 0, 10_000L, 60_000L)) }
        chooseGenre(series, 2) // Continue To Watch
        waitFor("the watched series") { titles(series).takeIf { it == listOf("Bosphorus Files") } }
        // Counts the series requests so far, so the next wait can tell a reload happened.
        val loads = seriesRequests()
        // A second row for the same series, at another episode: the list reloads but still shows
        // it once.
        runBlocking { series.seriesVM.saveSeriesHistory(PlaybackPosition(null, 301L, 0, 1, 20_000L, 60_000L)) }
        waitFor("the list again") { true.takeIf { seriesRequests() > loads } }
        runBlocking { series.seriesVM.saveSeriesHistory(PlaybackPosition(null, 302L, 0, 0, 5_000L, 60_000L)) }
        // A row for a second series adds it, so two distinct titles are listed.
        waitFor("both watched series") { titles(series).takeIf { it.size == 2 } }
        assertEquals(setOf("Bosphorus Files", "The Lab"), names(series))

        // Another genre: history changes no longer touch its list
        chooseGenre(series, 0)
        waitFor("all series") { titles(series).takeIf { it.size == 4 } }
        val allLoads = seriesRequests()
        runBlocking { series.seriesVM.saveSeriesHistory(PlaybackPosition(null, 303L, 0, 0, 5_000L, 60_000L)) }
        // About a second of both looper clock and real time, 20 rounds of 50 ms each, for any
        // reload to show.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) } // a second
        assertEquals(4, titles(series).size)
        // No request came from the history change while All was chosen.
        assertEquals(allLoads, seriesRequests())
    }

    @Test
    fun backCollapsesTheGenresThenLeavesTheSeries() {
        val series = openSeries()
        assertEquals(View.VISIBLE, series.binding.seriesGenres.visibility)
        // The first back folds the genre list and moves the focus to the grid.
        key(KeyEvent.KEYCODE_BACK)
        waitFor("the grid's focus") { true.takeIf { series.binding.seriesGridView.hasFocus() } }
        assertEquals(View.GONE, series.binding.seriesGenres.visibility)
        assertEquals(View.VISIBLE, series.binding.seriesVerticalText.visibility)
        // The second back leaves the series screen for the menu.
        key(KeyEvent.KEYCODE_BACK)
        waitFor("the menu") { navHost.childFragmentManager.primaryNavigationFragment as? MenuFragment }
    }

    @Test
    fun favouritesGenreWithoutFavouritesIsEmpty() {
        val series = openSeries()
        chooseGenre(series, 1)
        // Waits for the grid's adapter, not for items, since the list is meant to be empty.
        val grid = waitFor("the favourites' grid") { series.binding.seriesGridView.adapter }
        assertEquals(0, grid.count)
        // With no favourites, the ids field is sent as an empty string.
        assertEquals("", server.requests().last { it.path() == "/vod/api/v1/series" }.form()["ids"])
    }

    @Test
    fun detailsShowSeasonsEpisodesSourcesAndSubtitles() {
        val series = openSeries()
        series.binding.seriesGridView.performItemClick(null, 0, 0) // Bosphorus Files: 3 seasons of 3, Turkish
        // The details are ready once the season list has an adapter.
        val info = waitFor("the details") { dialog<SeriesInfoFragment>()?.takeIf { it.binding.seriesSeasonListview.adapter != null } }
        waitFor("the subtitles") { info.binding.seriesSubtitleListview.adapter }
        assertEquals(3, info.binding.seriesSeasonListview.adapter.count)
        assertEquals("Season 1", info.binding.changeSeasonButton.text.toString())
        // Three episodes in the first season.
        assertEquals(3, info.binding.seriesEpisodeListview.adapter.count)
        assertEquals("Episode 1", info.binding.changeEpisodeButton.text.toString())
        assertEquals("Türkçe", info.binding.languageName)
        assertEquals(View.VISIBLE, info.binding.changeSubtitleButton.visibility)
        assertEquals(3, info.subtitleAdapter.count) // off, Turkish, English
        // Without a stored position there is nothing to continue.
        assertEquals(View.GONE, info.binding.continueButton.visibility)

        // Row 1 is Season 2.
        info.binding.seriesSeasonListview.performItemClick(null, 1, 0)
        assertTrue(info.binding.changeEpisodeButton.isFocused) // the remote goes on to the episodes
        // Row 2 is Episode 3 of Season 2.
        info.binding.seriesEpisodeListview.performItemClick(null, 2, 0)
        // The lists follow once the languages are there: the stored season and episode are chosen.
        waitFor("the stored season") { info.binding.changeSeasonButton.text.toString().takeIf { it == "Season 2" } }
        assertEquals("Episode 3", info.binding.changeEpisodeButton.text.toString())
        // The selected episode is S02E03, the season and episode clicked.
        assertEquals("Bosphorus Files S02E03", info.selectedEpisode?.name)
        // Row 2 of the subtitle list is English, after Off and Turkish.
        info.binding.seriesSubtitleListview.performItemClick(null, 2, 0)
        assertEquals("English", info.binding.changeSubtitleButton.text.toString())

        // Back closes an open list first, then the dialog
        info.binding.changeSeasonButton.performClick()
        assertEquals(View.VISIBLE, info.binding.seriesSeasonListview.visibility)
        // The first back closes only the open season list.
        dialogBack(info)
        assertEquals(View.GONE, info.binding.seriesSeasonListview.visibility)
        dialogBack(info)
        // The second back closes the dialog; dialog returns null once it is no longer resumed.
        waitFor("the details to close") { true.takeIf { dialog<SeriesInfoFragment>() == null } }
    }

    /** From the series screen by keys: the grid's first, Bosphorus Files, its details with their subtitles loaded. */
    private fun openFirstSeriesDetailsByKeys(): SeriesInfoFragment {
        // openSeries is called for its side effects on activity and navHost; its return value is
        // not needed here.
        openSeries()
        // The focus starts in the genres, so right moves it onto the grid's first item.
        pressKey(activity, KeyEvent.KEYCODE_DPAD_RIGHT) // from the genres to the grid's first
        pressKey(activity, KeyEvent.KEYCODE_ENTER)
        // The key paths in the tests start from the details with their subtitle list loaded.
        return waitFor("the details") { dialog<SeriesInfoFragment>()?.takeIf { it.binding.seriesSubtitleListview.adapter != null } }
    }

    @Test
    fun theSourceAndSubtitlePickedInTheDetailsArePlayed() {
        val info = openFirstSeriesDetailsByKeys()
        // Season, episode, then the source button: Source 2, then its subtitle list's English (after Off), then Play
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_ENTER)) {
            // The keys go to the details dialog's window, where the focus is, not to the activity.
            pressKey(activity, key, info.requireDialog())
        }
        val player = waitFor("the series player") { dialog<SerieExoPlayerFragment>() }
        // The player starts on the source picked in the details.
        waitFor("source 2") { player.playerController.source?.takeIf { "5001/2" in it } }
        // The first /vod/geturl request is already source 2, so source 1 was never tried.
        assertEquals("vod://episodes/5001/2", server.requests().first { it.path() == "/vod/geturl" }.form()["url"]) // the first tried
        // The subtitle comes from source 2's own list, in English.
        assertEquals("https://cdn.media-host.example/subs/episodes/5001/2/en.vtt", player.playerController.subtitle)
    }

    @Test
    fun continueAfterAPlayOnSource2AndTheNextEpisodePlaysTheResumedEpisodeInTheDetailsLanguage() {
        val info = openFirstSeriesDetailsByKeys()
        // Each key goes to the details dialog's window.
        val keys = { code: Int -> pressKey(activity, code, info.requireDialog()) }
        // Season, episode, then the source button: Source 2, then down past its subtitle button to Play
        listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER).forEach(keys)
        val first = waitFor("the series player") { dialog<SerieExoPlayerFragment>() }
        waitFor("source 2") { first.playerController.source?.takeIf { "5001/2" in it } }
        // The remote's next key, a while into the next episode, then back to the details
        pressKey(activity, KeyEvent.KEYCODE_MEDIA_NEXT, first.requireDialog())
        waitFor("the next episode") { first.playerController.source?.takeIf { "5002" in it } }
        // Seeking gives the next episode a position to store when the player closes.
        first.playerController.seekTo(30_000)
        val playerDialog = first.requireDialog()
        // Back is sent only while the player's dialog shows, at most three times.
        repeat(3) { if (playerDialog.isShowing) pressKey(activity, KeyEvent.KEYCODE_BACK, playerDialog) }
        // The details show Continue once the player has closed and stored a position.
        waitFor("Continue") { info.binding.continueButton.takeIf { it.visibility == View.VISIBLE } }
        // Up to the subtitle button: English (after Off), then down past Play to Continue
        listOf(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER).forEach(keys)
        // takeIf skips the first player, so this waits for the new one Continue opens.
        val player = waitFor("the resumed episode") { dialog<SerieExoPlayerFragment>()?.takeIf { it !== first } }
        // Continue resumes 5002, the episode the player moved to before closing.
        assertEquals(5002, player.currentEpisode.id)
        waitFor("its source") { player.playerController.source?.takeIf { "5002/1" in it } }
        // The English choice made in the details applies to the resumed episode.
        assertEquals("https://cdn.media-host.example/subs/episodes/5002/en.vtt", player.playerController.subtitle)
    }

    @Test
    fun detailsOfferToContinueFromTheStoredPosition() {
        val series = openSeries()
        // A stored row for series 301 at season index 1, episode index 2 and 65 s.
        runBlocking { series.seriesVM.saveSeriesHistory(PlaybackPosition(null, 301L, 1, 2, 65_000L, 120_000L)) }
        series.binding.seriesGridView.performItemClick(null, 0, 0)
        val info = waitFor("the details") { dialog<SeriesInfoFragment>()?.takeIf { it.binding.seriesEpisodeListview.adapter != null } }
        waitFor("the continue button") { info.binding.continueButton.takeIf { it.visibility == View.VISIBLE } }
        // The arguments prepared for the player already carry the stored position.
        assertEquals(65_000L, info.playerArgs.getLong("seriesLastPosition"))
        // The lists follow once the languages are there: the stored season and episode are chosen.
        waitFor("the stored season") { info.binding.changeSeasonButton.text.toString().takeIf { it == "Season 2" } }
        assertEquals("Episode 3", info.binding.changeEpisodeButton.text.toString())

        // Continue, after browsing to season 1, opens the series player on the stored episode, with
        // the series, under whose id it stores the position.
        info.binding.seriesSeasonListview.performItemClick(null, 0, 0)
        assertEquals("Season 1", info.binding.changeSeasonButton.text.toString())
        info.binding.continueButton.performClick()
        val player = waitFor("the series player") { dialog<SerieExoPlayerFragment>() }
        // The series item is passed to the player, which stores the position under its id 301.
        assertEquals(301, player.requireArguments().getParcelable<Data>("seriesItem")?.id)
        assertEquals(65_000L, player.requireArguments().getLong("seriesLastPosition"))
        // Indexes 1 and 2 are Season 2, Episode 3, the stored ones.
        assertEquals(listOf(1, 2), listOf(player.seasonIndex, player.episodeIndex))
    }

    @Test
    fun searchFindsASeriesAndOpensItsDetails() {
        val series = openSeries()
        // Key 3 opens the search dialog.
        key(KeyEvent.KEYCODE_3)
        val search = waitFor("the search") { dialog<SeriesSearchFragment>() }
        search.binding.searchSeriesText.setText("zzz")
        // A query with no match leaves the result list empty.
        waitFor("no results") { search.binding.searchResultList.adapter?.takeIf { it.count == 0 } }
        // Typed into the field that has the focus after a search that found nothing
        (search.requireDialog().currentFocus as EditText).setText("lab")
        waitFor("the results") { search.binding.searchResultList.adapter?.takeIf { it.count == 1 } }
        assertEquals("The Lab", (search.seriesAdapter.getItem(0) as Data).name)
        // The search goes to the server in the form field "query".
        assertEquals("lab", server.requests().last { it.path() == "/vod/api/v1/series" }.form()["query"])

        search.binding.searchResultList.performItemClick(null, 0, 0)
        val info = waitFor("the details") { dialog<SeriesInfoFragment>()?.takeIf { it.binding.seriesSeasonListview.adapter != null } }
        // The details are for The Lab, id 302, which has two seasons.
        assertEquals(302, info.seriesItem.id)
        assertEquals(2, info.binding.seriesSeasonListview.adapter.count)
        // The series screen stays added under the dialogs.
        assertTrue(series.isAdded)
    }

    @Test
    fun yearDialogFiltersTheGridAndAllComesFirst() {
        val series = openSeries()
        // Year row 3 is 2021 in the list asserted below.
        chooseYear(3)
        waitFor("the 2021 series") { names(series).takeIf { it == setOf("Bosphorus Files") } }
        assertEquals("2021", series.binding.year?.year)
        // The chosen row is stored as a string under lastSeriesYearPosition.
        assertEquals("3", prefs().getString("lastSeriesYearPosition", null))

        val year = chooseYear(0)
        // All comes first, then the years from newest to oldest.
        assertEquals(listOf("All", "2023", "2022", "2021", "2020"), year.seriesYearAdapter.items.map { it.year })
        waitFor("all series again") { names(series).takeIf { it == ALL } }
        assertEquals("All", series.binding.year?.year)
    }

    @Test
    fun languageDialogFiltersTheGrid() {
        val series = openSeries()
        // Key 1 opens the language dialog.
        key(KeyEvent.KEYCODE_1)
        val language = waitFor("the languages") { dialog<SeriesLanguageFragment>()?.takeIf { it.binding.languagesGrid.adapter != null } }
        // All, and the languages that have series (French has none, the adult one is no series')
        assertEquals(listOf("All", "Türkçe", "English", "Deutsch"), language.languageAdapter.items.map { it.name })
        // Row 2 is English.
        language.binding.languagesGrid.performItemClick(null, 2, 0)
        waitFor("the English series") { names(series).takeIf { it == setOf("The Lab", "Harbour Detective") } }
        assertEquals("English", series.binding.language?.name)
        // Reads the stored year row after a language change, to show the language filter leaves
        // it.
        assertEquals("0", prefs().getString("lastSeriesYearPosition", null)) // the year's choice stays
    }

    @Test
    fun filterMatchesNamesCaseInsensitivelyAndAnEmptyQueryKeepsAll() {
        val items = listOf(Data(id = 1, name = "The Lab"), Data(id = 2, name = "Flat Share"), Data(id = 3, name = "Lab Rats"))
        val adapter = SeriesListAdapter(RuntimeEnvironment.getApplication(), ArrayList(items))
        // The filter runs off the calling thread, so the result is waited for.
        adapter.filter.filter("LAB")
        waitFor("the filtered list") { adapter.items.takeIf { it.size == 2 } }
        // "LAB" matches both The Lab and Lab Rats, whatever the case, in their original order.
        assertEquals(listOf("The Lab", "Lab Rats"), adapter.items.map { it.name })
        adapter.filter.filter("")
        // An empty query brings back all three items.
        waitFor("the whole list") { adapter.items.takeIf { it.size == 3 } }
    }

    /** Starts the app past the licence check (the splash stores the VOD token) and opens the series screen. */
    private fun openSeries(): SeriesFragment {
        // Menu position 2 is the third menu button, which opens the series screen, so the stored
        // position matches it.
        prefs().edit().putString("lastMenuPosition", "2").apply()
        val (started, mainActivity) = startPastTheCheck(server)
        server = started
        activity = mainActivity
        navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        navHost.navController.navigate(R.id.seriesFragment)
        val series = waitFor("the series screen") { navHost.childFragmentManager.primaryNavigationFragment as? SeriesFragment }
        // All four series must be in the grid before any test starts from it.
        waitFor("all series") { names(series).takeIf { it.size == 4 } }
        return series
    }

    /** Opens the year dialog with its key and picks the year at [position]. */
    private fun chooseYear(position: Int): SeriesYearFragment {
        // Key 2 opens the year dialog.
        key(KeyEvent.KEYCODE_2)
        // The list is ready once its adapter is set.
        val year = waitFor("the years") { dialog<SeriesYearFragment>()?.takeIf { it.binding.yearListView.adapter != null } }
        year.binding.yearListView.performItemClick(null, position, 0)
        // Picking a year closes the dialog.
        waitFor("the dialog to close") { true.takeIf { dialog<SeriesYearFragment>() == null } }
        return year
    }

    /** A genre chosen as on the TV: the d-pad selects it, then the centre key clicks it. */
    private fun chooseGenre(series: SeriesFragment, position: Int) {
        // The genres react to the selection first; the click alone is not enough.
        series.binding.seriesGenres.setSelection(position)
        // Waits until the fragment has recorded the selected row.
        waitFor("the genre's selection") { series.selectedGenrePosition.takeIf { it == position } }
        series.binding.seriesGenres.performItemClick(null, position, 0)
    }

    private fun titles(series: SeriesFragment): List<String?> {
        // Empty while the binding or the grid's adapter is missing, so a wait keeps polling
        // instead of failing.
        val adapter = series.binding?.seriesGridView?.adapter ?: return emptyList()
        // Every grid item is a Data, whose name is read.
        return (0 until adapter.count).map { (adapter.getItem(it) as Data).name }
    }

    /**
     * Comparing as a set ignores order and duplicates; titles is used where a duplicate would
     * count.
     */
    private fun names(series: SeriesFragment): Set<String?> = titles(series).toSet()

    /**
     * Counts all /vod/api/v1/series requests so far, to see whether a list was reloaded.
     */
    private fun seriesRequests() = server.requests().count { it.path() == "/vod/api/v1/series" }

    private fun key(code: Int) {
        // Down then up, as one press of a remote key.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    private fun dialogBack(fragment: SeriesInfoFragment) {
        // Sent to the dialog's window, since the details are a dialog.
        fragment.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        fragment.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Runs the main looper's queue so the back's effect is visible at once.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified T : Fragment> dialog(): T? =
        navHost.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.isResumed }

    private fun prefs() = PreferencesHelper.getPreferences(RuntimeEnvironment.getApplication())

    /** Runs the main looper (its clock too, for delays and debounces) until [get] gives a value, for up to 10 s. */
    private fun <T : Any> waitFor(what: String, get: () -> T?): T {
        // 200 rounds of 50 ms on the looper's clock plus 50 ms of real sleep, so about 10 s of
        // each.
        repeat(200) {
            // Advancing the clock runs delayed and debounced tasks as well as queued ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        fail("no $what")
        // fail is declared void, so Kotlin needs this throw for the function to end without
        // returning a value.
        throw AssertionError()
    }

    private companion object {
        /**
         * The four series that All shows; each fetch of the full list is compared with these
         * names.
         */
        val ALL = setOf("Bosphorus Files", "The Lab", "Flat Share", "Harbour Detective")
    }
}
