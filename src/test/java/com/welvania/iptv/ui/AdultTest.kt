package com.welvania.iptv.ui

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.data.resource.Resource
import app.prefs.PreferencesHelper
import app.util.ViewUtils
import com.google.android.exoplayer2.SimpleExoPlayer
import com.rednobody.iptv.R
import com.sun.net.httpserver.HttpServer
import com.welvania.iptv.api.models.contentlist.ContentList
import com.welvania.iptv.api.models.contentlist.Streams
import com.welvania.iptv.network.dralatra.DralatraRequestDependency
import com.welvania.iptv.ui.view.adult.AdultLiveFragment
import com.welvania.iptv.ui.view.adult.AdultVodFragment
import com.welvania.iptv.ui.view.tv.TvVM
import iptvstub.StubServer
import kotlinx.serialization.decodeFromString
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
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

/**
 * The adult screens, reached behind the licence check (the stand-in refuses it) as MenuTest does:
 * the live list of language-500 channels with their HLS tuning and keys, and the adult VOD genres
 * and movies from the stand-in's VOD API.
 */
@RunWith(RobolectricTestRunner::class)
class AdultTest {
    private lateinit var server: StubServer

    /** Stands for the live streams' host: records each request's path and R-Auth header. */
    private val streams = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val rAuthByPath = ConcurrentHashMap<String, String>()

    @Before
    fun start() {
        server = StubServer.start(Integer.getInteger("stub.port"))
        streams.createContext("/") { exchange ->
            rAuthByPath[exchange.requestURI.path] = exchange.requestHeaders.getFirst("R-Auth") ?: ""
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        streams.start()
        // Out of touch mode, views take focus from D-pad keys as on a TV, which the key tests
        // depend on.
        android.app.ActivityThread.currentActivityThread().instrumentation.setInTouchMode(false)
    }

    @After
    fun stop() {
        streams.stop(0)
        server.stop()
    }

    private val streamRoot get() = "http://127.0.0.1:${streams.address.port}"

    /** A live list as the IPTV API sends it: three adult channels (language 500) and one other. */
    private fun contentList(): ContentList {
        // Each channel has FHD, HD and SD streams, and HD is the default.
        fun channel(id: Int, title: String, language: String) = """{"content_id":"$id","country_id":"1",
            "genre_id":"3","language_id":"$language","title":"$title","image_url":"","streams":{"live":[
            {"content_stream":"$streamRoot/$id/fhd.m3u8","default":"0","stream_title":"FHD","player":"1"},
            {"content_stream":"$streamRoot/$id/hd.m3u8","default":"1","stream_title":"HD","player":"1"},
            {"content_stream":"$streamRoot/$id/sd.m3u8","default":"0","stream_title":"SD","player":"1"}]}}"""
        // Adult channels are out of title order, with another language between them, so filtering
        // and sorting both show.
        val json = """{"live":[${channel(9003, "Cinema X", "500")},${channel(1001, "News", "1")},
            ${channel(9001, "Amber", "500")},${channel(9002, "Blue Night", "500")}]}"""
        return PreferencesHelper.json.decodeFromString(json)
    }

    private fun openAdultLive(presetList: Boolean = true): Pair<android.app.Activity, AdultLiveFragment> {
        // The stored quality is no stream title, so the channel's default stream plays.
        PreferencesHelper.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("channelQuality", "\"UHD\"").apply()
        val (started, activity) = startPastTheCheck(server)
        // The returned server replaces the field, so stop() stops the one in use.
        server = started
        val navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val menu = navHost.childFragmentManager.primaryNavigationFragment!!
        // The live list is the one the splash and the TV screen load into the nav-graph-wide TvVM.
        val tvVM = ViewModelProvider(navHost.navController.getBackStackEntry(R.id.nav_graph),
            menu.defaultViewModelProviderFactory)[TvVM::class.java]
        // The list is set before navigating so the screen uses it. With presetList false, the
        // screen loads its own list from the server.
        if (presetList) tvVM.contentListLive.value = Resource.success(contentList())
        navHost.navController.navigate(R.id.adultLiveFragment)
        val live = waitFor("the adult live screen") { navHost.childFragmentManager.primaryNavigationFragment as? AdultLiveFragment }
        // The posted work runs here, so the first channel is tuned before any check.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to live
    }

    /**
     * The key goes down and then up, and the main looper runs after, since some handling happens
     * on the release.
     */
    private fun key(activity: android.app.Activity, code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * This gives "null" when nothing is loaded.
     */
    private fun playing(live: AdultLiveFragment) =
        (live.exoPlayer as SimpleExoPlayer).currentMediaItem?.playbackProperties?.uri.toString()

    @Test
    fun adultLiveListsLanguage500ChannelsAndTunesTheFirstWithTheRAuthHeader() {
        val (_, live) = openAdultLive()
        val binding = live.binding!!
        // Only language 500, by title; the list starts at the first channel, which is tuned.
        assertEquals(listOf("Amber", "Blue Night", "Cinema X"), live.tvChannelAdapter.items.map { it.title })
        // The position is stored as a JSON string.
        assertEquals("0", PreferencesHelper.getPreferences(live.requireContext()).getString("lastTvChannelPosition", null))
        assertEquals(0, live.tvChannelAdapter.selectedPosition)
        assertEquals("Amber", binding.liveItem!!.title)
        // The first run's quality (_4K) is no stream title, so the channel's default stream plays.
        assertEquals("$streamRoot/9001/hd.m3u8", playing(live))
        assertTrue(binding.playerView.player === live.exoPlayer)

        // The stream is asked for with R-Auth "mac:serial:time" (the native stand-in's form) on the server clock.
        val rAuth = waitFor("the stream request") { rAuthByPath["/9001/hd.m3u8"] }
        val expected = live.deviceRepository.buildRAuth(live.rAuthInterceptor.rTime)
        assertEquals(expected.substringBeforeLast(':'), rAuth.substringBeforeLast(':'))
        // The two times are taken at different moments, so up to 2 s apart is allowed.
        assertTrue(Math.abs(expected.substringAfterLast(':').toLong() - rAuth.substringAfterLast(':').toLong()) <= 2)

        // With quality SD stored, a click on another channel plays its SD stream and stores the position.
        PreferencesHelper.getPreferences(live.requireContext()).edit().putString("channelQuality", "\"SD\"").apply()
        // Position 2 in the sorted list is Cinema X (9003). The shown channel number is one-based,
        // hence 3.
        binding.tvChannelList.performItemClick(null, 2, 2)
        assertEquals("$streamRoot/9003/sd.m3u8", playing(live))
        assertEquals("2", PreferencesHelper.getPreferences(live.requireContext()).getString("lastTvChannelPosition", null))
        assertEquals(3, binding.channelPosition)
    }

    /** By keys: left opens the list, Enter tunes the next channel, and Enter on it again shows its number and name in the info bar. */
    @Test
    fun enterOnThePlayingChannelShowsItsNumberAndNameInTheInfoBar() {
        val (activity, live) = openAdultLive()
        // Left opens the list, down moves to Blue Night, and Enter tunes it.
        for (code in listOf(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)) pressKey(activity, code)
        assertEquals("$streamRoot/9002/hd.m3u8", playing(live))
        pressKey(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        val bar = live.binding!!.infoBarChannel
        assertEquals(View.VISIBLE, bar.infoLayout.visibility)
        assertEquals(listOf("2", "Blue Night"), listOf(bar.infoChannelNumber, bar.infoChannelName).map { it.text.toString() })
    }

    @Test
    fun aTypedChannelNumberTunesThatChannelAndUpZapsWithWrapAround() {
        val (activity, live) = openAdultLive()
        val binding = live.binding!!
        // Clicking the playing channel again closes the list and its header.
        binding.tvChannelList.performItemClick(null, 0, 0)
        assertEquals(View.GONE, binding.tvChannelList.visibility)
        assertEquals(View.GONE, binding.tvFragmentHeader.root.visibility)

        // The first digit on the screen is dropped; then "2" shows and OK tunes channel 2.
        key(activity, KeyEvent.KEYCODE_7)
        key(activity, KeyEvent.KEYCODE_2)
        assertEquals(View.VISIBLE, binding.channelTypeInto.visibility)
        assertEquals("2", binding.channelTypeInto.text.toString())
        key(activity, KeyEvent.KEYCODE_ENTER)
        assertEquals(View.GONE, binding.channelTypeInto.visibility)
        assertEquals("$streamRoot/9002/hd.m3u8", playing(live))
        // OK's release does not act again: the info bar shows and the list stays closed.
        assertEquals(View.VISIBLE, binding.infoBarChannel.infoLayout.visibility)
        assertEquals(View.GONE, binding.tvChannelList.visibility)

        // A number past the last channel tunes the last one; the typing timer tunes it after 3 s.
        key(activity, KeyEvent.KEYCODE_9)
        key(activity, KeyEvent.KEYCODE_9)
        assertEquals("99", binding.channelTypeInto.text.toString())
        // Four seconds pass the 3 s typing timer. 99 is past the last channel, so index 2 is
        // tuned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("$streamRoot/9003/hd.m3u8", playing(live))
        assertEquals(2, live.channelIndex)

        // With the list closed, up steps to the next channel and wraps from the last to the first.
        live.binding!!.tvChannelList.visibility = View.GONE
        // Only the press is sent. The 300 ms idle lets the zap run from index 2 round to 0.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(0, live.channelIndex)
        assertEquals("$streamRoot/9001/hd.m3u8", playing(live))
    }

    @Test
    fun adultVodShowsTheAdultGenresAndAGenreClickLoadsItsMoviesAndKey1GoesToLive() {
        val (activity, live) = openAdultLive()
        // With the header showing, 1 opens the adult VOD screen.
        assertEquals(View.VISIBLE, live.binding!!.tvFragmentHeader.root.visibility)
        // Only the press is sent, while the header shows.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1))
        val navHost = (activity as MainActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val vod = waitFor("the adult VOD screen") { navHost.childFragmentManager.primaryNavigationFragment as? AdultVodFragment }
        val genres = waitFor("the adult genres") { vod.binding?.adultGenres?.adapter?.takeIf { it.count > 0 } }
        assertEquals(listOf("Late Night"), (0 until genres.count).map {
            ((genres.getView(it, null, vod.binding!!.adultGenres) as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).text.toString()
        })

        vod.binding!!.adultGenres.performItemClick(null, 0, 0)
        val movies = waitFor("the genre's movies") { vod.binding?.adultVodList?.adapter?.takeIf { it.count > 0 } }
        // These are the movies of the first genre, and the click also selects and stores that
        // position.
        assertEquals(listOf(131, 132), (0 until movies.count).map { (movies.getItem(it) as com.welvania.iptv.api.models.dralatra.movies.MovieList.Data).id })
        assertEquals(0, vod.adultGenreAdapter.selectedPosition)
        assertEquals("0", PreferencesHelper.getPreferences(vod.requireContext()).getString("lastAdultGenrePosition", null))

        // 1 goes back to the live screen, in place of the VOD one.
        key(activity, KeyEvent.KEYCODE_1)
        waitFor("the adult live screen again") { navHost.childFragmentManager.primaryNavigationFragment as? AdultLiveFragment }
        assertTrue(navHost.navController.currentDestination!!.id == R.id.adultLiveFragment)
    }

    @Test
    fun withoutTheTvScreensListTheScreenLoadsItAndListsTheStandInsAdultChannels() {
        val (_, live) = openAdultLive(presetList = false)
        waitFor("the adult channels") { live.binding?.tvChannelList?.adapter?.takeIf { it.count > 0 } }
        assertEquals(listOf("Midnight Lounge", "Velvet One"), live.tvChannelAdapter.items.map { it.title })
        // Without a preset, the screen loads the server's live list, whose adult channels are
        // these two.
        assertTrue(playing(live).endsWith("/live/live.stream-host.example/midnight-lounge/hd/index.m3u8"))
    }

    @Test
    fun theStreamIsTheStoredQualityElseTheDefaultElseTheFirst() {
        val streams = contentList().live[0].streams!!
        // The stored title wins, then the default stream, then the first. "_4K" matches no title,
        // so HD plays. With HD gone, FHD is first.
        assertEquals("$streamRoot/9003/sd.m3u8", ViewUtils.getChannelLink("SD", streams).url)
        assertEquals("$streamRoot/9003/hd.m3u8", ViewUtils.getChannelLink("_4K", streams).url)
        val noDefault = Streams(liveStreams = streams.liveStreams!!.filter { it!!.streamTitle != "HD" })
        assertEquals("$streamRoot/9003/fhd.m3u8", ViewUtils.getChannelLink("_4K", noDefault).url)
    }

    @Test
    fun aGenreRequestCarriesTheDeviceFieldsPageAndGenreAndAllLeavesTheGenreOut() {
        // The shared params hold three device fields, and the size check below shows the calls add
        // nothing to them.
        val dependency = DralatraRequestDependency(mapOf(), mutableMapOf("mac" to "m", "serial" to "s", "api_token" to "t"))
        val fragment = androidx.fragment.app.Fragment()
        assertEquals(mapOf("mac" to "m", "serial" to "s", "api_token" to "t", "page" to "1", "genre" to "901"),
            ViewUtils.buildGenreRequestParams(fragment, dependency, 1, "901", "", ""))
        assertEquals(mapOf("mac" to "m", "serial" to "s", "api_token" to "t", "page" to "2", "year" to "2020"),
            ViewUtils.buildRequestParams(fragment, dependency, 2, "", "2020"))
        // The shared device fields are copied, not changed.
        assertEquals(3, dependency.params.size)
    }
}
