/*
 * Drives MainActivity's live TV screen under Robolectric against a StubServer. openTv builds the
 * activity, waits for the login screen, navigates its NavController to tvFragment and waits for
 * the genre list. The tests then click lists, press keys or use the info bar and dialogs, checking
 * channel titles, stored preferences, focus and the address the video view plays. navHost and
 * activity are set by openTv or by a test itself and are read by leaveAndOpenTvAgain,
 * pickInTheQualityDialog and the key presses, so one of those setups must run first. Tests sized
 * w960dp-h540dp-land drive the screen by remote keys instead of clicks.
 */
package com.welvania.iptv.ui

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ListView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.prefs.PreferencesHelper
import app.ui.country.list.EpgProgramAdapter
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.contentindex.ContentIndex
import com.welvania.iptv.api.models.contentlist.ContentList
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.api.models.epg.Programme
import com.welvania.iptv.ui.view.login.LoginFragment
import com.welvania.iptv.ui.view.menu.MenuFragment
import com.welvania.iptv.ui.view.settings.dialog.QualityDialog
import com.welvania.iptv.ui.view.tv.TvFragment
import com.welvania.iptv.ui.view.tv.info.InfoDialog
import com.welvania.iptv.ui.view.tv.language.SelectLanguageDialog
import iptvstub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import java.time.Duration
import java.time.ZonedDateTime

/** Live TV, behind the licence check (always refused): MainActivity's NavController is sent to it. */
@RunWith(RobolectricTestRunner::class)
class TvTest {
    private lateinit var server: StubServer
    /**
     * A getter, so the preferences are fetched on each use rather than held from construction.
     */
    private val prefs get() = PreferencesHelper.getPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun startServer() {
        server = StubServer.start(Integer.getInteger("stub.port"))
        // Turns touch mode off so views take focus as they do under a remote's keys, which the
        // focus checks rely on.
        android.app.ActivityThread.currentActivityThread().instrumentation.setInTouchMode(false)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Set by openTv or by a test before any helper reads it; lateinit throws if read earlier.
     */
    private lateinit var navHost: NavHostFragment
    private lateinit var activity: AppCompatActivity

    /** Opens live TV and waits for the catalogue's lists. */
    private fun openTv(): TvFragment {
        // The activity is cast to AppCompatActivity, whose fragment manager holds the
        // NavHostFragment as its primary navigation fragment.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get() as AppCompatActivity
        navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        return showTv()
    }

    /** From the login screen, live TV again, made anew, once back has left it. */
    private fun leaveAndOpenTvAgain(): TvFragment {
        // Back from live TV returns to the login screen that showTv waits for; navigating again
        // makes a new TvFragment.
        pressKey(activity, KeyEvent.KEYCODE_BACK)
        return showTv()
    }

    /** At TV size, live TV by keys: Enter plays the first channel, Enter on it shows its info bar, the focus on its first button (the favourite). */
    private fun openTvAndTheInfoBarByKeys(): TvFragment {
        val tv = openTv()
        // Lets 900 ms of delayed main-looper work run before the first key.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        pressKey(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        // The second Enter comes only once the video view has an address, so it acts on the
        // playing channel.
        waitFor("the stream") { tv.binding.channelVideoView.uri() }
        pressKey(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return tv
    }

    private fun showTv(): TvFragment {
        // Live TV is reached from the login screen, so navigation waits for that screen to be the
        // primary fragment.
        waitFor("the login screen") { navHost.childFragmentManager.primaryNavigationFragment as? LoginFragment }
        navHost.navController.navigate(R.id.tvFragment)
        val tv = waitFor("live TV") { navHost.childFragmentManager.primaryNavigationFragment as? TvFragment }
        // binding may be null until the view is made, hence the safe calls; a non-empty genre list
        // marks the catalogue as loaded.
        waitFor("the lists") { tv.binding?.tvGenres?.takeIf { it.count > 0 } }
        return tv
    }

    /** The address the video view was last given (past the shadow: the view's own field). */
    private fun VideoView.uri() = ReflectionHelpers.getField<android.net.Uri?>(this, "mUri")?.toString()

    /** Picks [quality] in the quality dialog, opened from the info bar as the remote's enter on it does. */
    private fun pickInTheQualityDialog(tv: TvFragment, quality: String) {
        tv.binding.infoBarChannel.infoBarFocus.performClick()
        val dialog = waitFor("the quality dialog") { navHost.childFragmentManager.fragments.filterIsInstance<QualityDialog>().firstOrNull()?.takeIf { it.view != null } }
        // indexOf gives -1 for a quality the adapter does not list, so quality must be among its
        // items.
        val position = dialog.qualityAdapter.items.indexOf(quality)
        // performItemClick needs a view, a position and an id: the adapter makes a fresh view for
        // the position, and the id is the position.
        dialog.binding.r.performItemClick(dialog.binding.r.adapter.getView(position, null, dialog.binding.r), position, position.toLong())
        idle()
        // A pick closes the dialog.
        assertTrue(navHost.childFragmentManager.fragments.none { it is QualityDialog })
    }

    /**
     * Each item is read as a LiveItem, so this fits only the channel list.
     */
    private fun ListView.titles() = (0 until count).map { (adapter.getItem(it) as LiveItem).title }
    private fun ListView.click(position: Int) {
        performItemClick(adapter.getView(position, null, this), position, position.toLong())
        // Idling after the click lets the posted updates to lists and player run before the caller
        // checks them.
        idle()
    }

    @Test
    fun catalogueShowsLanguagesGenresAndChannelsAndStoresTheVodToken() {
        val tv = openTv()
        val b = tv.binding
        // Language entries are CountryAndLanguage items whose names mix countries and a language,
        // after ALL.
        val languages = (0 until b.tvLangList.count).map { (b.tvLangList.adapter.getItem(it) as ContentIndex.CountryAndLanguage).name }
        assertEquals(listOf("ALL", "Türkiye", "Deutschland", "United Kingdom", "English"), languages)
        assertEquals(listOf("ALL", "Favourites", "News", "Sports", "Adult", "Documentary", "Entertainment", "Kids"),
            (0 until b.tvGenres.count).map { (b.tvGenres.adapter.getItem(it) as ContentIndex.Index.Genre).title })
        // ALL in ALL leaves out genre 3 (the adult channels), not the kids' channel.
        assertEquals(listOf("Anadolu Haber", "Spor Arena", "Kids Planet", "Doku Welt", "Rhein TV", "Metro 24 News"), b.channelList.titles())
        // The token's value comes from the server, so only its length is checked.
        assertTrue(prefs.getString("dralatraApiToken", "")!!.length > 2)
    }

    @Test
    fun aLanguageOrCountryAndAGenreChooseTheChannels() {
        val tv = openTv()
        val b = tv.binding
        // Position 2 is Deutschland; its id is stored as JSON text, hence the quotes in "\"2\"".
        b.tvLangList.click(2)
        assertEquals("\"2\"", prefs.getString("lastTvLanguageId", null))
        assertEquals(listOf("Doku Welt", "Rhein TV"), b.channelList.titles())
        // ALL again before the genre, so News is filtered across every language.
        b.tvLangList.click(0)
        b.tvGenres.click(2)
        // Genre position 2 is News, after ALL and Favourites.
        assertEquals("News", b.genre.title)
        assertEquals(listOf("Anadolu Haber", "Metro 24 News"), b.channelList.titles())
    }

    @Test
    fun aChannelPlaysItsStreamShowsItsInfoBarAndItsGuide() {
        val tv = openTv()
        val b = tv.binding
        b.channelList.click(0)
        // TvObserver opens it with headers, past the shadow: the view's own field holds it.
        val uri = waitFor("the stream") { ReflectionHelpers.getField<android.net.Uri?>(b.channelVideoView, "mUri")?.toString() }
        // The address must run through the server's /live/ path to the channel's FHD playlist; the
        // message shows it on failure.
        assertTrue(uri, uri.startsWith("http://") && uri.endsWith("/live/live.stream-host.example/anadolu-haber/fhd/index.m3u8"))
        // FHD plays first, out of the channel's three qualities.
        assertEquals("FHD", tv.currentStream!!.streamTitle)
        assertEquals(3, tv.currentQualities.size)
        // The guide: today's programmes, with the one airing now chosen.
        val programmes = waitFor("the guide") { b.epgList.adapter?.takeIf { it.count > 0 } }
        assertTrue(programmes.count >= 6)
        tv.openEpgPanel()
        idle()
        assertEquals(View.VISIBLE, b.tvChannelEpgLayout.visibility)
        // The day list has today at position 1.
        assertEquals(1, tv.epgDayAdapter!!.selectedPosition)
        // A second click on the playing channel shows its info bar.
        b.channelList.click(0)
        assertEquals(View.VISIBLE, b.infoBarChannel.root.visibility)
        // The middle quality (HD) is played and kept; the buttons show their qualities.
        assertEquals(listOf("HD", "FHD"), listOf(b.infoBarChannel.infoChannelQualitySecond, b.infoBarChannel.infoChannelQualityThird).map { it.text.toString() })
        b.infoBarChannel.infoChannelQualitySecond.performClick()
        waitFor("HD") { ReflectionHelpers.getField<android.net.Uri?>(b.channelVideoView, "mUri")?.toString()?.takeIf { it.endsWith("/hd/index.m3u8") } }
        // The pick is stored as JSON text.
        assertEquals("\"HD\"", prefs.getString("channelQuality", null))
    }

    @Test
    fun theInfoBarTimelineTicksThePlayTimeAndShowsTheProgrammesProgress() {
        val tv = openTv()
        val b = tv.binding
        b.channelList.click(0)
        waitFor("the guide") { b.epgList.adapter?.takeIf { it.count > 0 } }
        // The play time set 10 min 59 s into the guide's first programme: after two ticks, 11 minutes.
        val format = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z")
        // selectedChannelData holds the playing channel with its guide; its first programme gives
        // the times used below.
        val programme = tv.selectedChannelData.value!!.epgObj!!.programme.first()
        val start = LocalDateTime.parse(programme.start, format)
        // Length in whole minutes: a 60-minute programme gives 11/60*100 = 18.33, truncated to 18
        // in the check below.
        val length = ChronoUnit.MINUTES.between(start, LocalDateTime.parse(programme.stop, format))
        // The info bar shown by a click on the playing channel, then (hidden again) by the touch target.
        for (showInfoBar in listOf({ b.channelList.click(0) }, { b.touchTarget.performClick() })) {
            // Hidden, with 1.1 s let pass, before each pass, so each show starts its ticking
            // afresh.
            tv.hideInfoBar()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            // Set while hidden, so the ticks during the show start from it: two 1 s ticks in 2.1 s
            // take 10:59 to 11:01, and the clock shows minute 11.
            tv.onPlayLocalTime = start.plusMinutes(10).plusSeconds(59)
            showInfoBar()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
            assertEquals(start.plusMinutes(11).format(DateTimeFormatter.ofPattern("HH:mm")), b.infoBar.timeline.time.text.toString())
            assertEquals((11f / length * 100).toInt(), b.infoBar.timeline.bar.progress)
            assertEquals(start.plusMinutes(11).plusSeconds(1), tv.onPlayLocalTime)
        }
    }

    @Test
    fun aGuideTimeInAnotherOffsetShowsOnThisDevicesClock() {
        val here = java.time.ZoneId.systemDefault()
        // The guide's offset is +5 hours, or -3 when the device already sits at +5, so the two
        // always differ.
        val there = java.time.ZoneOffset.ofHours(if (here.rules.getOffset(java.time.Instant.now()).totalSeconds == 5 * 3600) -3 else 5)
        val start = ZonedDateTime.now(there)
        val guideTime = { time: ZonedDateTime -> time.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z")) }
        // calculateProgress needs no items, so an empty adapter is enough.
        val progress = EpgProgramAdapter(RuntimeEnvironment.getApplication(), emptyList())
            .calculateProgress(guideTime(start), guideTime(start.plusHours(1)))
        // The start is shown in the device's zone: 12:00 at +05:00 shows as 08:00 on a +01:00
        // device.
        assertEquals(start.withZoneSameInstant(here).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")), progress.start)
    }

    @Test
    fun theInfoDialogHasTheViewModel() {
        val tv = openTv()
        tv.binding.channelItem.infoButton.performClick()
        val dialog = waitFor("the info dialog") { navHost.childFragmentManager.fragments.filterIsInstance<InfoDialog>().firstOrNull() }
        // Identity, not equality: the dialog binds the TV fragment's own ViewModel.
        assertTrue(dialog.binding.viewModel === tv.getViewModel())
        // The dialog's button closes it.
        dialog.binding.button.performClick()
        idle()
        assertTrue(navHost.childFragmentManager.fragments.none { it is InfoDialog })
    }

    @Test
    fun aFavouriteIsStoredShownInItsGenreAndRemoved() {
        val tv = openTv()
        val b = tv.binding
        // Plays Spor Arena, position 1 under ALL, which the favourite button then marks.
        b.channelList.click(1)
        b.infoBarChannel.infoChannelFav.performClick()
        waitFor("the favourite") { tv.favouriteChannels.takeIf { it.isNotEmpty() } }
        assertEquals("Spor Arena", tv.favouriteChannels.single().title)
        // Genre position 1 is Favourites.
        b.tvGenres.click(1)
        assertEquals(listOf("Spor Arena"), b.channelList.titles())
        // Kept: the screen made again loads it under ALL (the stored language).
        b.tvGenres.click(0)
        val again = leaveAndOpenTvAgain()
        // The stored language is ALL, whose id "-21" filterChannelsByCategory also treats as
        // everything.
        assertEquals("\"-21\"", prefs.getString("lastTvLanguageId", null))
        waitFor("the stored favourite") { again.favouriteChannels.takeIf { it.isNotEmpty() } }
        again.binding.tvGenres.click(1)
        assertEquals(listOf("Spor Arena"), again.binding.channelList.titles())
        again.binding.channelList.click(0)
        again.binding.infoBarChannel.infoChannelFav.performClick()
        // isEmpty().takeIf { it } is null while false, so this waits until the list empties.
        waitFor("the removal") { again.favouriteChannels.isEmpty().takeIf { it } }
        // Either the Favourites list is now empty or its first item is no longer marked a
        // favourite.
        assertFalse(again.binding.channelList.titles().isNotEmpty() && (again.binding.channelList.adapter.getItem(0) as LiveItem).isFav == true)
    }

    @Test
    fun leavingTheScreenAfterTheVlcPathAndComingBack() {
        val tv = openTv()
        tv.binding.channelList.click(0)
        waitFor("the stream") { tv.binding.channelVideoView.uri() }
        // SD plays through LibVLC (its player is "2").
        pickInTheQualityDialog(tv, "SD")
        // SD is confirmed by its request reaching the server, not by the video view's address.
        waitFor("the SD stream's address") { server.requests().any { it.path().endsWith("/anadolu-haber/sd/index.m3u8") }.takeIf { it } }
        val again = leaveAndOpenTvAgain()
        // A new fragment, holding all six ALL channels.
        assertTrue(again !== tv && again.binding.channelList.count == 6)
        // The quality picked on the last visit replays no channel.
        assertEquals(null, again.selectedChannelData.value)
    }

    /** A TV-sized screen, driven by the remote's keys. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun atTvSizeTheChannelListHasTheFocusAndTheRemotePlaysAChannel() {
        val tv = openTv()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        // At TV size the channel list holds the focus once the delayed work has run.
        assertTrue(tv.binding.channelList.hasFocus())
        // Down moves to position 1, Spor Arena, which Enter plays.
        pressKey(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        pressKey(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        val uri = waitFor("the stream") { tv.binding.channelVideoView.uri() }
        assertTrue(uri, uri.endsWith("/spor-arena/fhd/index.m3u8"))
    }

    /** A TV-sized screen: live TV entered again has the focus on the stored channel, and Enter plays it. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun enteringLiveTvAgainFocusesTheStoredChannel() {
        openTv()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        // Two downs reach position 2, Kids Planet; playing it stores it as the channel focused on
        // return.
        repeat(2) { pressKey(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        pressKey(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        val again = leaveAndOpenTvAgain()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        // The list regains focus with the stored position selected.
        assertTrue(again.binding.channelList.hasFocus() && again.binding.channelList.selectedItemPosition == 2)
        pressKey(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        val uri = waitFor("the stream") { again.binding.channelVideoView.uri() }
        assertTrue(uri, uri.endsWith("/kids-planet/fhd/index.m3u8"))
    }

    /** A TV-sized screen: a favourite added by keys from the info bar is listed when live TV is entered again on Favourites. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun enteringLiveTvAgainOnTheFavouritesGenreListsTheStoredFavourite() {
        val tv = openTvAndTheInfoBarByKeys()
        // Enter on the favourite button.
        pressKey(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor("the favourite") { tv.favouriteChannels.takeIf { it.isNotEmpty() } }
        pressKey(activity, KeyEvent.KEYCODE_BACK)
        // Favourites is chosen before leaving, so the new screen opens on it.
        tv.binding.tvGenres.click(1)
        val again = leaveAndOpenTvAgain()
        // Enter had played Anadolu Haber, the first channel under ALL.
        waitFor("the stored favourite") { again.binding.channelList.titles().takeIf { it == listOf("Anadolu Haber") } }
    }

    /** A TV-sized screen: live TV entered again on an empty genre (Deutschland's Sports) lets the keys pick another genre. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun enteringLiveTvAgainOnAnEmptyGenreTheKeysReachTheGenreList() {
        val tv = openTv()
        // Deutschland, then its Sports genre at position 3, which has no channels.
        tv.binding.tvLangList.click(2)
        tv.binding.tvGenres.click(3)
        val again = leaveAndOpenTvAgain()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        // With no channel to focus, two downs land in the genre list; Enter there picks the
        // focused genre, which lists only Doku Welt.
        repeat(2) { pressKey(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        assertTrue(again.binding.tvGenres.hasFocus())
        pressKey(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(listOf("Doku Welt"), again.binding.channelList.titles())
    }

    /** A TV-sized screen: on Favourites, Favourite pressed twice for the playing channel removes it and adds it back, and the list keeps the other favourite. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun favouritePressedTwiceOnTheFavouritesGenreRemovesThePlayingChannelAndAddsItBack() {
        val tv = openTvAndTheInfoBarByKeys()
        // Enter on the favourite button adds the playing channel; Spor Arena is then added by
        // click.
        pressKey(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        tv.binding.channelList.click(1)
        tv.binding.infoBarChannel.infoChannelFav.performClick()
        waitFor("two favourites") { tv.favouriteChannels.takeIf { it.size == 2 } }
        pressKey(activity, KeyEvent.KEYCODE_BACK)
        tv.binding.tvGenres.click(1)
        // Spor Arena played on Favourites, then its info bar; Favourite removes it, then left from Info to Favourite adds it back.
        repeat(2) { tv.binding.channelList.click(1) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        pressKey(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor("the removal") { tv.favouriteChannels.takeIf { it.size == 1 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        pressKey(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        pressKey(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor("Spor Arena back") { tv.favouriteChannels.map { it.title }.takeIf { "Spor Arena" in it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The list keeps both channels in this order after the removal and the re-adding.
        assertEquals(listOf("Anadolu Haber", "Spor Arena"), tv.binding.channelList.titles())
        assertEquals(setOf("Anadolu Haber", "Spor Arena"), tv.favouriteChannels.map { it.title }.toSet())
    }

    /** A TV-sized screen: with Deutschland and Documentary picked by keys, left from the channel list reaches the genre list. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun leftFromTheChannelListReachesTheGenreList() {
        val tv = openTv()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        // Left twice to the languages, down to Deutschland; right to the genres, down to Documentary; right to the channels
        for (key in listOf(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_RIGHT) + List(5) { KeyEvent.KEYCODE_DPAD_DOWN } +
                listOf(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_RIGHT)) pressKey(activity, key)
        // Documentary in Deutschland lists only Doku Welt.
        assertTrue(tv.binding.channelList.hasFocus() && tv.binding.channelList.titles() == listOf("Doku Welt"))
        // One left from the channels is enough to reach the genres.
        pressKey(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(tv.binding.tvGenres.hasFocus())
    }

    /** A TV-sized screen: up from the info bar's buttons reaches its row, and Enter there opens the quality dialog. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun enterOnTheInfoBarsRowReachedByArrowsOpensTheQualityDialog() {
        val tv = openTvAndTheInfoBarByKeys()
        // Up from the favourite button, where openTvAndTheInfoBarByKeys left the focus, reaches
        // infoBarFocus.
        pressKey(activity, KeyEvent.KEYCODE_DPAD_UP)
        assertTrue(tv.binding.infoBarChannel.infoBarFocus.isFocused)
        pressKey(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor("the quality dialog") { navHost.childFragmentManager.fragments.filterIsInstance<QualityDialog>().firstOrNull() }
    }

    /** From the menu by keys, at TV size: back closes the guide, then leaves for the menu. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun backClosesTheGuideShowingTheListsWithTheChannelListFocusedThenLeaves() {
        val (started, main) = startPastTheCheck(server)
        // The returned server replaces the one from startServer, so stopServer stops the one in
        // use.
        server = started
        activity = main
        navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Enter on the menu's focused item opens live TV.
        pressKey(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        val tv = waitFor("live TV") { navHost.childFragmentManager.primaryNavigationFragment as? TvFragment }
        val b = waitFor("the channels") { tv.binding?.takeIf { it.channelList.count > 0 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        // Enter plays the focused channel, whose guide then loads.
        pressKey(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor("the guide") { b.epgList.adapter?.takeIf { it.count > 0 } }
        // The blue programme key opens the guide panel.
        pressKey(activity, KeyEvent.KEYCODE_PROG_BLUE)
        assertEquals(View.VISIBLE, b.tvChannelEpgLayout.visibility)
        pressKey(activity, KeyEvent.KEYCODE_BACK)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        // Back closes the guide and shows the language and genre lists again.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(b.tvChannelEpgLayout, b.tvLangList, b.tvGenreList).map { it.visibility })
        assertTrue(b.channelList.hasFocus())
        // A second back leaves for the menu.
        pressKey(activity, KeyEvent.KEYCODE_BACK)
        waitFor("the menu") { navHost.childFragmentManager.primaryNavigationFragment as? MenuFragment }
    }

    @Test
    fun aQualityPickedInTheDialogReplaysThePlayingChannelInIt() {
        val tv = openTv()
        val b = tv.binding
        b.channelList.click(0)
        waitFor("FHD") { b.channelVideoView.uri()?.takeIf { it.endsWith("/anadolu-haber/fhd/index.m3u8") } }
        pickInTheQualityDialog(tv, "HD")
        waitFor("HD") { b.channelVideoView.uri()?.takeIf { it.endsWith("/anadolu-haber/hd/index.m3u8") } }
        assertEquals("HD", tv.currentStream!!.streamTitle)
        // The same channel, position 0, stays selected.
        assertEquals(0, tv.selectedChannel)
    }

    /** A TV-sized screen: the guide takes the place of the language and genre lists. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun theGuidesProgrammesAndTheInfoBarsSeeksPlayTheArchive() {
        val tv = openTv()
        val b = tv.binding
        b.channelList.click(0)
        waitFor("the guide") { b.epgList.adapter?.takeIf { it.count > 0 } }
        pressKey(activity, KeyEvent.KEYCODE_PROG_BLUE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The guide hides both lists.
        assertEquals(listOf(View.GONE, View.GONE), listOf(b.tvLangList.visibility, b.tvGenreList.visibility))
        // A width above zero shows the guide was laid out.
        assertTrue(b.epgList.width > 0)
        // The first programme of today (begun): its archive from its start.
        val programme = b.epgList.adapter.getItem(0) as Programme
        // Epoch seconds of the programme's start, which the archive address carries.
        val start = ZonedDateTime.parse(programme.start, java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z")).toEpochSecond()
        b.epgList.click(0)
        // The address ends in archive-<start seconds>-3600; only the start part varies between
        // calls.
        fun archive(time: Long) = waitFor("the archive at $time") {
            b.channelVideoView.uri()?.takeIf { it.endsWith("/live/dvr.stream-host.example/anadolu-haber/archive-$time-3600.m3u8") }
        }
        archive(start)
        // The info bar's seeks: 10 minutes back, then forward again.
        b.channelList.click(0)
        b.infoBarChannel.infoChannelSeekBackward.performClick()
        // Each seek moves the start by 600 s, ten minutes.
        archive(start - 600)
        b.infoBarChannel.infoChannelSeekForward.performClick()
        archive(start)
    }

    @Test
    fun searchFiltersTheChannelsByTitleAndClosingRestoresThem() {
        val tv = openTv()
        val b = tv.binding
        b.tvSearch.performClick()
        idle()
        assertEquals(View.VISIBLE, b.searchTvText.visibility)
        b.searchTvText.setText("news")
        // Lets 900 ms of delayed work run before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        // Matching ignores case: "news" finds Metro 24 News.
        assertEquals(listOf("Metro 24 News"), b.channelList.titles())
        b.tvSearch.performClick()
        idle()
        assertEquals(View.GONE, b.searchTvText.visibility)
        // Closing the search brings back all six channels.
        assertEquals(6, b.channelList.count)
    }

    @Test
    fun theLanguageDialogStoresTheChoiceAndTheScreenShowsItsChannels() {
        val tv = openTv()
        // Opened by its navigation action rather than by a key.
        navHost.navController.navigate(R.id.action_tvFragment_to_selectLanguageDialog)
        val dialog = waitFor("the language dialog") {
            navHost.childFragmentManager.fragments.filterIsInstance<SelectLanguageDialog>().firstOrNull()
                ?.takeIf { it.binding.languageGrid.count > 0 }
        }
        val grid = dialog.binding.languageGrid
        // Grid position 2 stores language id "2", the same id the list's position 2 stores.
        grid.performItemClick(grid.adapter.getView(2, null, grid), 2, 2)
        idle()
        assertTrue(navHost.childFragmentManager.fragments.none { it is SelectLanguageDialog })
        assertEquals("\"2\"", prefs.getString("lastTvLanguageId", null))
        waitFor("Deutschland's channels") { tv.binding.channelList.titles().takeIf { it == listOf("Doku Welt", "Rhein TV") } }
        // The screen's language list follows the dialog's choice.
        assertEquals(2, tv.tvLanguageAdapter.selectedPosition)
    }

    @Test
    fun keysStillReachLiveTvAfterTheAppComesBackFromTheBackground() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        showTv()
        controller.pause().stop().restart().resume()
        // Key 1 opens the language dialog; that it still does so after pause, stop, restart and
        // resume shows the keys reach the screen again.
        pressKey(activity, KeyEvent.KEYCODE_1)
        waitFor("the language dialog") { navHost.childFragmentManager.fragments.filterIsInstance<SelectLanguageDialog>().firstOrNull() }
    }

    @Test
    fun filterRules() {
        val vm = openTv().getViewModel()
        // contentListLive's data is cast to ContentList, which holds the full live list.
        val list = vm.contentListLive.value!!.data as ContentList
        // Genre 3 lists its own channels, though ALL leaves them out.
        assertEquals(listOf("Velvet One", "Midnight Lounge"), vm.filterChannels("3", "", list.live).map { it.title })
        // "-21" as genre takes every genre except 3.
        assertFalse(vm.filterChannels("-21", "", list.live).any { it.genreId == "3" })
        // The search text matches titles ignoring case.
        assertEquals(listOf("Anadolu Haber"), vm.filterChannels("-21", "ANADOLU", list.live).map { it.title })
        // Type "1" matches the language id, any other type the country id; "-21" is everything.
        assertEquals(listOf("Metro 24 News"), vm.filterChannelsByCategory("1", "3", list).map { it.title })
        assertEquals(listOf("Doku Welt", "Rhein TV"), vm.filterChannelsByCategory("2", "2", list).map { it.title })
        // "-21" as category returns all 8 live channels, including genre 3's two, which
        // filterChannels under ALL leaves out.
        assertEquals(8, vm.filterChannelsByCategory("2", "-21", list).size)
    }

    /**
     * Runs only what is due now on the main looper, unlike idleFor, which also moves the clock
     * ahead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
