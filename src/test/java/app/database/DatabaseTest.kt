/*
 * Exercises the database built by the DI configuration through its favourite and history DAOs and
 * through VodRepository. The VOD test first watches the favourite id flow on another thread to see
 * it emit after an insert, then checks duplicates, removal, clearing and vod history. The series
 * test checks favourites and that a series' history returns the row saved last. The live test
 * checks that LiveItem's nested objects come back from their columns and that saving the same
 * content id replaces the row. close() runs after every test.
 */
package app.database

import org.robolectric.RuntimeEnvironment
import app.iptv.core.data.local.entity.PlaybackPosition
import app.di.modules.providers.DatabaseConfig
import com.welvania.iptv.api.models.contentlist.Epg
import com.welvania.iptv.api.models.contentlist.Live
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.api.models.contentlist.Streams
import com.welvania.iptv.api.models.epg.Channel as EpgChannel
import com.welvania.iptv.api.models.epg.Tv
import com.welvania.iptv.database.IpTvDatabase
import com.welvania.iptv.database.IpTvDatabase_Impl
import com.welvania.iptv.database.entity.vod.VodWatchHistory
import com.welvania.iptv.database.local.entity.FavVod
import com.welvania.iptv.database.room.entity.FavoriteSeries
import com.welvania.iptv.repository.VodRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourites, watch history and favourite channels through the Room database the DI provides. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * JUnit creates a new instance for each test, so this initializer runs again for every test
     * and close() follows each one.
     */
    private val db: IpTvDatabase =
        b1.i.a.d.a.N(DatabaseConfig(), RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    @Test
    fun vodFavouritesAndHistoryRoundTrip() = runBlocking {
        // The database built here is the Room-generated implementation.
        assertTrue(db is IpTvDatabase_Impl)
        val repo = VodRepository(db.getFavoriteDao(), db.getHistoryDao())
        // a collected id flow emits again when the table changes
        val seen = Channel<List<Long>>(Channel.UNLIMITED)
        // Collecting on Dispatchers.Default leaves runBlocking's thread free to insert, and the
        // unlimited channel never suspends the collector, so no emission is lost while the test
        // waits.
        val collector = launch(Dispatchers.Default) { repo.favIdsChanges().collect { seen.send(it) } }
        // The first emission is the table as it stands, empty.
        assertEquals(emptyList<Long>(), seen.receive())
        repo.addFavVod(FavVod(vodId = 7))
        // The timeout turns a flow that never emits again into a failure instead of a hang.
        assertEquals(listOf(7L), withTimeout(5_000) { seen.receive() })
        collector.cancel()
        repo.addFavVod(FavVod(vodId = 7)) // the unique vod_id keeps one row
        repo.addFavVod(FavVod(vodId = 9))
        // Sorted because the order of ids is not asserted.
        assertEquals(listOf(7L, 9L), repo.favIdsChanges().first().sorted())
        // After removal only 9 remains, and reloadVods then leaves no favourite ids at all.
        repo.removeFavVod(7)
        assertEquals(listOf(9L), repo.favIdsChanges().first())
        repo.reloadVods()
        assertEquals(emptyList<Long>(), repo.favIdsChanges().first())

        val history = db.getHistoryDao()
        history.saveVodHistory(VodWatchHistory(vodId = 7, position = 1000, totalTime = 5000))
        // A second save for vod 7 supersedes the first: the read below returns position 3000, not
        // 1000.
        history.saveVodHistory(VodWatchHistory(vodId = 7, position = 3000, totalTime = 5000))
        val saved = history.vodHistory(7).first()!!
        assertEquals(3000L, saved.position)
        assertEquals(5000L, saved.totalTime)
        // A vod with no saved history reads back as null.
        assertNull(history.vodHistory(8).first())
        // loadFavs also removes the vod history for 7, as the next check shows.
        repo.loadFavs()
        assertNull(history.vodHistory(7).first())
    }

    @Test
    fun seriesFavouritesAndHistoryRoundTrip() = runBlocking {
        val favourites = db.getFavoriteDao()
        favourites.addFavSeries(FavoriteSeries(seriesId = 3))
        favourites.addFavSeries(FavoriteSeries(seriesId = 4))
        favourites.removeFavSeries(3)
        assertEquals(listOf(4L), favourites.favSeriesIds().first())
        favourites.clearFavSeries()
        assertEquals(emptyList<Long>(), favourites.favSeriesIds().first())

        val history = db.getHistoryDao()
        // The first argument is the id, left null so the database assigns one; series 3 gets two
        // rows and series 5 one.
        history.saveSeriesHistory(PlaybackPosition(null, 3, 0, 1, 60_000, 90_000))
        history.saveSeriesHistory(PlaybackPosition(null, 3, 1, 2, 5_000, 90_000))
        history.saveSeriesHistory(PlaybackPosition(null, 5, 0, 0, 1_000, 90_000))
        // the row saved last is the series' position; its season and episode come back as stored
        val last = history.seriesHistory(3).first()!!
        assertTrue(last.id!! > 0)
        assertEquals(PlaybackPosition(last.id, 3, 1, 2, 5_000, 90_000), last)
        // One id per series comes back, 3 and 5, although series 3 has two rows; sorted because
        // order is not asserted.
        assertEquals(listOf(3L, 5L), history.seriesWatchHistoryIds().first().sorted())
        history.clearSeriesHistory()
        assertNull(history.seriesHistory(3).first())
        assertEquals(emptyList<Long>(), history.seriesWatchHistoryIds().first())
    }

    @Test
    fun liveItemsKeepTheirJsonColumns() = runBlocking {
        val dao = db.getFavoriteDao()
        // A category with a placeholder and one live stream, both of which must survive storage.
        val streams = Streams("dvr/{time}", listOf(Live("http://h/hd.m3u8", "1", "HD", "2")))
        val tv = Tv(EpgChannel("One", null, "one"))
        val channel = LiveItem(
            contentId = "12", languageId = "en", title = "One", epg = Epg("d", null),
            streams = streams, epgObj = tv, isFav = true, sort = "1"
        )
        dao.saveFavorite(channel)
        // Channel 13 is not a favourite and 14 is in another language, so the en query below
        // returns only channel 12.
        dao.saveFavorite(LiveItem(contentId = "13", languageId = "en", isFav = false, epg = null))
        dao.saveFavorite(LiveItem(contentId = "14", languageId = "tr", isFav = true))

        val stored = dao.findByLanguageId("en").first().single()
        // uid is assigned on insert and streams is checked field by field on the next two lines,
        // so both are copied from the stored row before the whole-object comparison.
        assertEquals(channel.copy(uid = stored.uid, streams = stored.streams), stored)
        assertEquals("dvr/{time}", stored.streams!!.category)
        assertEquals(streams.liveStreams, stored.streams!!.liveStreams)

        // saving the same content id again replaces the row: here it stops being a favourite
        dao.saveFavorite(stored.copy(isFav = false))
        assertEquals(emptyList<LiveItem>(), dao.findByLanguageId("en").first())
        // clearAll also removes the tr row.
        dao.clearAll()
        assertEquals(emptyList<LiveItem>(), dao.findByLanguageId("tr").first())
    }
}
