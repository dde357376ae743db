/*
 * Starts the app past the licence check with startPastTheCheck, sends the NavController to the
 * movie or series player destination with an argument Bundle built from the fixed movie and
 * episode data below, and then asserts what the player chose: its source address, subtitle,
 * position and title, the StubServer's recorded requests, and the history rows in the app
 * database. Every test that opens a player replaces server with the instance startPastTheCheck
 * returns, so the @After step stops that one. The tests wait for a first source before they touch
 * the player, because the source is known only after the /vod/geturl round trip. The last test
 * drives WebHost and VideoBridge directly, without a player.
 */
package com.welvania.iptv.ui

import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.di.AppModule
import app.ui.quality.QualityAdapter
import app.webvideo.VideoBridge
import app.webvideo.VideoLink
import app.webvideo.WebHost
import app.webvideo.z
import com.google.android.exoplayer2.ExoPlaybackException
import com.rednobody.iptv.R
import com.welvania.iptv.IpTvApplication
import com.welvania.iptv.api.models.dralatra.movies.MovieList
import com.welvania.iptv.api.models.dralatra.series.Data
import com.welvania.iptv.api.models.dralatra.series.Episode
import com.welvania.iptv.api.models.dralatra.series.Season
import com.welvania.iptv.api.models.dralatra.series.Subtitle
import com.welvania.iptv.api.models.dralatra.series.Url
import com.welvania.iptv.database.entity.vod.VodWatchHistory
import com.welvania.iptv.ui.view.player.ExoPlayerFragment
import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment
import iptvstub.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException

/**
 * The players, opened behind the licence check as the VOD and series screens open them, against
 * the stand-in's /vod/geturl. ExoPlayer decodes nothing here: the tests read what the players chose.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * Replaced inside open() by the server startPastTheCheck hands back; stopServer stops
     * whichever instance is current when the test ends.
     */
    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the application's generated component again and casts it to
     * AppModule to reach the Room database and its history DAO.
     */
    private val module get() = (RuntimeEnvironment.getApplication() as IpTvApplication).generatedComponent() as AppModule
    private val hls = "https://cdn.media-host.example/hls/"

    private fun movieSource(n: Int) = MovieList.Data.Url(1, listOf(
        MovieList.Data.Subtitle("1", "https://cdn.media-host.example/subs/movies/101/tr.vtt"),
        MovieList.Data.Subtitle("2", "https://cdn.media-host.example/subs/movies/101/en.vtt")), "vod://movies/101/$n")

    /**
     * The failover test relies on this order: source 1 is tried first and source 2 is the only one
     * left after it.
     */
    private val movie = MovieList.Data(id = 101, name = "The Last Ferry", urls = listOf(movieSource(1), movieSource(2)))

    /**
     * Every address given becomes one source of episode id, in season 701, with subtitles under
     * that episode's own path; the name is "Bosphorus Files E" plus the id, which the title after
     * a next-episode step shows.
     */
    private fun episode(id: Int, vararg urls: String) = Episode(id, 701, "Bosphorus Files E$id", "1", urls.map {
        Url(1, listOf(Subtitle("1", "https://cdn.media-host.example/subs/episodes/$id/tr.vtt"),
            Subtitle("2", "https://cdn.media-host.example/subs/episodes/$id/en.vtt")), it, 1)
    })

    /**
     * Three one-source episodes; index 2 is the last of the season, which the next-episode tests
     * use as the season's end.
     */
    private val season = listOf(episode(5001, "vod://episodes/5001/1"), episode(5002, "vod://episodes/5002/1"), episode(5003, "vod://episodes/5003/1"))

    @Before
    fun startServer() {
        // The port comes from the stub.port system property.
        server = StubServer.start(Integer.getInteger("stub.port"))
        // As in MenuTest, focus must behave as on a TV for the key-driven tests below.
        android.app.ActivityThread.currentActivityThread().instrumentation.setInTouchMode(false)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun moviePlaysThePickedSourceAsTheServerResolvesIt() {
        val player = openMovie(movieSource(2), fromScratch = true)
        // The first address played is the 1080p one, the first entry the quality dialog lists.
        assertEquals("${hls}movies/101/2/1080p/index.m3u8", waitFor("a source") { player.playerController.source })
        assertEquals("vod://movies/101/2", server.requests().last { it.path() == "/vod/geturl" }.form()["url"])
        assertEquals("vod://movies/101/2", player.currentUrl!!.url)
        // playFromScratch true starts at 0 even when a history row could exist.
        assertEquals(0L, player.playerController.currentPosition)
    }

    @Test
    fun aMovieSourceThatFailsGivesWayToTheNextUntilNoneIsLeft() {
        val player = openMovie(movieSource(1), fromScratch = true)
        waitFor("a source") { player.playerController.source }
        // A source error fed straight into the player's listener, as ExoPlayer would report a
        // failed load.
        player.playerListener.onPlayerError(ExoPlaybackException.createForSource(IOException("unplayable")))
        // The takeIf skips the first source's address, so this waits for the switch to source 2.
        assertEquals("${hls}movies/101/2/1080p/index.m3u8", waitFor("the next source") { player.playerController.source?.takeIf { "/2/" in it } })
        assertEquals("Moving to the next source", ShadowToast.getTextOfLatestToast())
        // The second error comes with no source after source 2.
        player.playerListener.onPlayerError(ExoPlaybackException.createForSource(IOException("unplayable")))
        // Runs the queued main-looper work so the toast is shown before it is read.
        idle()
        assertEquals("No source left to play", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMovieSubtitleIsChosenFromTheListAndOffClearsIt() {
        val player = openMovie(movieSource(1), fromScratch = true)
        waitFor("a source") { player.playerController.source }
        // The subtitle list can only open once the languages have arrived.
        waitFor("the languages") { player.subtitleList.takeIf { it.isNotEmpty() } }
        player.getSubtitleButton().performClick()
        idle()
        val list = player.getSubtitleListView()
        assertEquals(View.VISIBLE, list.visibility)
        // One leading entry comes before the two subtitles, so rows 1 and 2 are subtitles "1" and
        // "2".
        assertEquals(listOf("-2121", "1", "2"), player.subtitleAdapter.items.map { it!!.language })
        // Row 2 is subtitle "2", whose address is en.vtt; picking it also hides the list.
        list.performItemClick(null, 2, 2)
        assertEquals("https://cdn.media-host.example/subs/movies/101/en.vtt", player.playerController.subtitle)
        assertEquals(View.GONE, list.visibility)
        // Row 0, the leading entry, clears the subtitle to null.
        list.performItemClick(null, 0, 0)
        assertNull(player.playerController.subtitle)
    }

    @Test
    fun aMovieQualityPickedInTheDialogPlaysThatQualitysAddress() {
        val player = openMovie(movieSource(1), fromScratch = true)
        waitFor("a source") { player.playerController.source }
        // Seeking first shows that the quality switch keeps the playback position.
        player.playerController.seekTo(30_000)
        player.requireView().findViewById<View>(R.id.player_quality_button)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<ListView>(R.id.quality_list)!!
        // Three qualities, 1080p first; row 1 is 720p.
        assertEquals(listOf("1080p", "720p", "480p"), (list.adapter as QualityAdapter).items)
        list.performItemClick(null, 1, 1)
        // Only the quality part of the address changes: source 1 stays, 1080p becomes 720p.
        assertEquals("${hls}movies/101/1/720p/index.m3u8", player.playerController.source)
        assertEquals(30_000L, player.playerController.currentPosition)
        assertEquals(false, dialog.isShowing)
    }

    @Test
    fun aMovieResumesWhereItStoppedAndBackStoresWhereItStopsNow() {
        // A stored row for vod 101 at 42 s, which playFromScratch false must resume from.
        runBlocking { module.getDatabase().getHistoryDao().saveVodHistory(VodWatchHistory(vodId = 101, position = 42_000, totalTime = 0)) }
        val player = openMovie(movieSource(1), fromScratch = false)
        waitFor("a source") { player.playerController.source }
        assertEquals(42_000L, player.playerController.currentPosition)
        player.playerController.seekTo(50_000)
        val dialog = player.requireDialog()
        // Back is pressed only while the dialog still shows, at most three times, so a press that
        // closes something inside the player first does not make the test fail.
        repeat(3) {
            if (dialog.isShowing) {
                dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                idle()
            }
        }
        assertEquals(false, dialog.isShowing)
        assertEquals(50_000L, waitFor("the stored position") {
            // The takeIf waits until the row reads 50 s, so the old 42 s row is not mistaken for
            // the stored position.
            runBlocking { module.getDatabase().getHistoryDao().vodHistory(101).first() }?.position?.takeIf { it == 50_000L }
        })
    }

    @Test
    fun seriesPlaysTheEpisodeAndNextGoesOnStoringWhereTheLastStopped() {
        // lastPosition 7 s with playFromScratch false resumes episode 5001 there.
        val player = openSeries(season, 0, fromScratch = false, lastPosition = 7_000)
        assertEquals("${hls}episodes/5001/1/1080p/index.m3u8", waitFor("a source") { player.playerController.source })
        assertEquals(7_000L, player.playerController.currentPosition)
        // The first title is built from the series name, season and episode numbers; after the
        // next step the episode's own name stands in front.
        assertEquals("Bosphorus Files | Season 1 | Episode 1", player.getTitleView().text.toString())
        player.requireView().findViewById<View>(R.id.player_next_button)!!.performClick()
        assertEquals("${hls}episodes/5002/1/1080p/index.m3u8", waitFor("the next episode") { player.playerController.source?.takeIf { "5002" in it } })
        assertEquals(5002, player.currentEpisode.id)
        assertEquals("Bosphorus Files E5002 | Season 1 | Episode 2", player.getTitleView().text.toString())
        val stored = storedSeriesPosition()
        // The three fields are joined so one assertion compares them: season index 0, episode
        // index 0 and 7000 ms, which is the episode left and where it stopped, not the one now
        // playing.
        assertEquals("0 0 7000", "${stored.season} ${stored.episode} ${stored.position}")
    }

    @Test
    fun nextFromTheLastEpisodeOfASeasonStoresWhereThatEpisodeStopped() {
        // Index 2 is the season's last, and nextSeason fills season 702 with episode 5004, so next
        // has to cross into the second season.
        val player = openSeries(season, 2, fromScratch = false, lastPosition = 7_000, nextSeason = listOf(episode(5004, "vod://episodes/5004/1")))
        waitFor("a source") { player.playerController.source }
        player.requireView().findViewById<View>(R.id.player_next_button)!!.performClick()
        assertEquals(5004, player.currentEpisode.id)
        val stored = storedSeriesPosition()
        // The stored episode index is 2, the last episode of the first season that was left, at 7
        // s.
        assertEquals("0 2 7000", "${stored.season} ${stored.episode} ${stored.position}")
    }

    @Test
    fun anEpisodePickedFromTheListCarriesTheSubtitleChoiceOver() {
        val player = openSeries(season, 0, fromScratch = true)
        waitFor("a source") { player.playerController.source }
        // The subtitle list needs the languages loaded before it can be opened.
        waitFor("the languages") { player.languages.takeIf { it.isNotEmpty() } }
        player.playerSubtitle.performClick()
        idle()
        // Row 1 is the first subtitle, tr.vtt for 5001.
        player.getSubtitleListView().performItemClick(null, 1, 1)
        assertEquals("https://cdn.media-host.example/subs/episodes/5001/tr.vtt", player.playerController.subtitle)
        player.requireView().findViewById<View>(R.id.player_episode_button)!!.performClick()
        idle()
        assertEquals(View.VISIBLE, player.getEpisodeListView().visibility)
        // The season's last episode can be picked too.
        player.getEpisodeListView().performItemClick(null, 2, 2)
        waitFor("the picked episode") { player.playerController.source?.takeIf { "5003" in it } }
        // The pick keeps the language: episode 5003 plays its own tr.vtt.
        assertEquals("https://cdn.media-host.example/subs/episodes/5003/tr.vtt", player.playerController.subtitle)
        assertEquals(View.GONE, player.getEpisodeListView().visibility)
    }

    @Test
    fun anEpisodeSourcePickedPlaysAsTheServerResolvesItAndTheNextEpisodeHasItsOwnSubtitles() {
        // The first episode gets a second source; episodes 5002 and 5003 keep one.
        val player = openSeries(listOf(episode(5001, "vod://episodes/5001/1", "vod://episodes/5001/2")) + season.drop(1), 0, fromScratch = true)
        waitFor("a source") { player.playerController.source }
        waitFor("the languages") { player.languages.takeIf { it.isNotEmpty() } }
        player.playerSubtitle.performClick()
        idle()
        player.getSubtitleListView().performItemClick(null, 2, 2) // English
        player.requireView().findViewById<View>(R.id.player_source_button)!!.performClick()
        idle()
        player.getSourceListView().performItemClick(null, 1, 1)
        assertEquals("${hls}episodes/5001/2/1080p/index.m3u8", waitFor("the picked source") { player.playerController.source?.takeIf { "5001/2" in it } })

        // The remote's next key: the next episode's subtitles, in the language chosen
        player.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT))
        // Next moves to 5002, whose only source is its first.
        waitFor("the next episode") { player.playerController.source?.takeIf { "5002" in it } }
        // The English choice made on 5001 selects 5002's own en.vtt.
        assertEquals("https://cdn.media-host.example/subs/episodes/5002/en.vtt", player.playerController.subtitle)
        player.playerSubtitle.performClick()
        idle()
        // Dropping the leading entry leaves exactly 5002's two subtitle addresses, so the list was
        // rebuilt for the new episode.
        assertEquals(listOf("https://cdn.media-host.example/subs/episodes/5002/tr.vtt", "https://cdn.media-host.example/subs/episodes/5002/en.vtt"),
            player.subtitleAdapter.items.drop(1).map { it.url })
    }

    @Test
    fun aSourcePickedInTheSeriesPlayerClosesTheSourceList() {
        // From the controller's pause up to the source button, then down to the second source
        val player = seriesPlayerAfterKeys(listOf(episode(5001, "vod://episodes/5001/1", "vod://episodes/5001/2")),
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_DOWN)
        // The DOWN key's step to the second source leaves the list open until ENTER picks it.
        assertEquals(View.VISIBLE, player.getSourceListView().visibility)
        press(player, KeyEvent.KEYCODE_ENTER)
        assertEquals(View.GONE, player.getSourceListView().visibility)
    }

    @Test
    fun anEpisodePickedFromTheListAfterTheDetailsSecondSourcePlaysItsFirstSource() {
        // source = 1 opens the first episode on its second source, 5001/2.
        val player = openSeries(listOf(episode(5001, "vod://episodes/5001/1", "vod://episodes/5001/2")) + season.drop(1), 0, fromScratch = true, source = 1)
        waitFor("the second source") { player.playerController.source?.takeIf { "5001/2" in it } }
        player.requireView().findViewById<View>(R.id.player_episode_button)!!.performClick()
        idle()
        player.getEpisodeListView().performItemClick(null, 1, 1)
        // A picked episode starts on its own first source, not on the source index the details
        // chose.
        assertEquals("${hls}episodes/5002/1/1080p/index.m3u8", waitFor("the picked episode") { player.playerController.source?.takeIf { "5002" in it } })
        // Where it stops is stored for the picked episode.
        player.savePosition()
        // Episode index 1 is the picked 5002, not the 5001 the player opened on.
        assertEquals(1, storedSeriesPosition().episode)
    }

    @Test
    fun backFromTheSeriesPlayersSubtitleListHidesTheOverlay() {
        // From the controller's pause up to the source button, right past the episode button to the subtitle button
        val player = seriesPlayerAfterKeys(season, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER)
        // The subtitle list, opened by key, shows the overlay with it.
        assertEquals(View.VISIBLE, player.getOverlay().visibility)
        press(player, KeyEvent.KEYCODE_BACK)
        assertEquals(View.GONE, player.getSubtitleListView().visibility)
        assertEquals(View.GONE, player.getOverlay().visibility)
    }

    @Test
    fun backFromTheSeriesPlayersEpisodeListHidesItAndTheOverlayAndKeepsThePlayer() {
        // From the controller's pause up to the source button, right to the episode button
        val player = seriesPlayerAfterKeys(season, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER)
        assertEquals(View.VISIBLE, player.getEpisodeListView().visibility)
        press(player, KeyEvent.KEYCODE_BACK)
        // One back hides the episode list, the overlay and the hint view together.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(player.getEpisodeListView(), player.getOverlay(), player.getHintView()).map { it.visibility })
        // The same back does not close the player's dialog.
        assertEquals(true, player.requireDialog().isShowing)
    }

    @Test
    fun anEpisodeSourceTheServerCannotResolveGivesWayToTheNextAlsoWithoutTheSeriesItem() {
        // The first source's address is one the server cannot resolve, and withSeries false leaves
        // seriesItem out of the arguments.
        val player = openSeries(listOf(episode(5001, "vod://episodes/none/1", "vod://episodes/5001/1")), 0, fromScratch = true, withSeries = false)
        assertEquals("${hls}episodes/5001/1/1080p/index.m3u8", waitFor("a source") { player.playerController.source })
        // Source index 1 shows the player moved past the unresolved first source on its own.
        assertEquals(1, player.sourceIndex)
    }

    @Test
    fun thereIsNoEpisodeAfterTheLastOfTheLastSeason() {
        val player = openSeries(season, 2, fromScratch = true)
        waitFor("a source") { player.playerController.source }
        // Called on the last episode of season 1, while openSeries leaves season 702 empty.
        SerieExoPlayerFragment.playNextEpisode(player, 0L, 1)
        assertEquals("No such episode in this season", ShadowToast.getTextOfLatestToast())
        // With no episode to go to, the current one stays.
        assertEquals(5003, player.currentEpisode.id)
    }

    @Test
    fun aWebPageGivesItsLastVideoSourceToThePlayer() {
        val found = mutableListOf<String?>()
        // Only callback a is recorded; b and c are left empty.
        val host = WebHost(RuntimeEnvironment.getApplication(), object : z {
            override fun a(url: String?) { found += url }
            override fun b() {}
            override fun c(videos: ArrayList<VideoLink>, multipleQualities: Boolean) {}
        })
        // The page is loaded before the bridge is handed HTML.
        host.load("about:blank")
        // HTML without a video element, which reports nothing.
        VideoBridge(host).showHTML2("<p><img src=\"a.png\"></p>")
        // Two source elements in one video; only the second address is passed on.
        VideoBridge(host).showHTML2("<video id=\"v\"><source src=\"https://v.example/a.mp4\"><source src=\"https://v.example/b.m3u8\"></video>")
        idle()
        // Exactly one call came through a, so the first HTML produced no report.
        assertEquals(listOf("https://v.example/b.m3u8"), found)
    }

    private fun openMovie(url: MovieList.Data.Url, fromScratch: Boolean): ExoPlayerFragment =
        open(R.id.exoPlayerFragment, Bundle().apply {
            putParcelable("movieItem", movie)
            putParcelable("currentUrl", url)
            putBoolean("playFromScratch", fromScratch)
        })

    /** The series player from the first of [episodes], once it has a source, after the remote's [keys] on its dialog. */
    private fun seriesPlayerAfterKeys(episodes: List<Episode>, vararg keys: Int): SerieExoPlayerFragment {
        // The keys start from where the focus lands once the first source is set, so the wait
        // comes first.
        val player = openSeries(episodes, 0, fromScratch = true)
        waitFor("a source") { player.playerController.source }
        keys.forEach { press(player, it) }
        return player
    }

    /**
     * The keys go through the player's own dialog, with its activity, as the remote's keys would.
     */
    private fun press(player: SerieExoPlayerFragment, key: Int) = pressKey(player.requireActivity(), key, player.requireDialog())

    private fun openSeries(episodes: List<Episode>, index: Int, fromScratch: Boolean, lastPosition: Long = 0, withSeries: Boolean = true, source: Int = 0,
                           nextSeason: List<Episode> = emptyList()): SerieExoPlayerFragment =
        open(R.id.serieExoPlayerFragment, Bundle().apply {
            // Season 701 holds the given episodes and 702 holds nextSeason; both belong to series
            // 301, the id storedSeriesPosition reads.
            if (withSeries) putParcelable("seriesItem", Data(id = 301, name = "Bosphorus Files", seasons = listOf(Season(701, 301, "1", episodes),
                Season(702, 301, "2", nextSeason))))
            putParcelableArrayList("episodeList", ArrayList(episodes))
            // Every series test opens in the first season.
            putInt("seasonPosition", 0)
            putInt("episodePosition", index)
            putInt("sourcePosition", source)
            // episodes[index] must be in range, or the Bundle cannot be built.
            putParcelable("episode", episodes[index])
            putBoolean("playFromScratch", fromScratch)
            putLong("seriesLastPosition", lastPosition)
        })

    /** Starts the program past the licence check (the splash stores the VOD token) and opens the player. */
    private inline fun <reified T : Fragment> open(destination: Int, args: Bundle): T {
        val (started, activity) = startPastTheCheck(server)
        server = started
        val navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        navHost.navController.navigate(destination, args)
        // The players are looked up among all child fragments, not as the primary navigation
        // fragment, and are only returned once their view exists.
        return waitFor("the player") { navHost.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null } }
    }

    /**
     * Runs whatever the main looper has queued for the current clock time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Where the series player stored that the series stopped, once it has. */
    private fun storedSeriesPosition() =
        waitFor("the stored position") { runBlocking { module.getDatabase().getHistoryDao().seriesHistory(301).first() } }
}
