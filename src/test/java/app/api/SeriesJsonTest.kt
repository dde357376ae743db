/*
 * Checks the series models. A paged list and a nested series of seasons, episodes and urls decode
 * through PreferencesHelper.json with defaults, nulls and undeclared keys, and re-encode to equal
 * values. The parcel test writes each model to a Parcel, rewinds and reads it back through its
 * CREATOR. It asserts both equality and that no bytes remain, so each model's write and read
 * orders must match field for field.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable
import app.prefs.PreferencesHelper
import com.welvania.iptv.api.models.dralatra.series.Actor
import com.welvania.iptv.api.models.dralatra.series.Data
import com.welvania.iptv.api.models.dralatra.series.Director
import com.welvania.iptv.api.models.dralatra.series.DralatraSeries
import com.welvania.iptv.api.models.dralatra.series.Episode
import com.welvania.iptv.api.models.dralatra.series.Genre
import com.welvania.iptv.api.models.dralatra.series.Season
import com.welvania.iptv.api.models.dralatra.series.Subtitle
import com.welvania.iptv.api.models.dralatra.series.Url
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Series responses through the program's Json and the models' own serializers and Creators. */
@RunWith(RobolectricTestRunner::class)
class SeriesJsonTest {
    private val json = PreferencesHelper.json

    @Test
    fun seriesListKeepsDefaultsNullsAndSkipsUnknownKeys() {
        // data holds one show with language_id as null and a genre lacking type; surplus belongs
        // to no model.
        val page = json.decodeFromString<DralatraSeries>(
            """{"current_page":2,"next_page_url":null,"surplus":"x",
               "data":[{"id":5,"name":"Show","language_id":null,"genres":[{"id":3,"name":"Drama","extra":1}]}]}"""
        )
        assertEquals(2, page.currentPage)
        assertNull(page.nextPageUrl)
        // total and first_page_url are absent and take 0 and "".
        assertEquals(0, page.total)
        assertEquals("", page.firstPageUrl)
        val show = page.data.single()
        assertEquals("Show", show.name)
        assertNull(show.languageId)
        assertEquals("", show.originalName)
        // seasons and is_fav are absent and become an empty list and false.
        assertEquals(listOf<Season?>(), show.seasons)
        assertFalse(show.isFav)
        // The genre's absent type becomes "", and its undeclared extra key is dropped.
        assertEquals(listOf(Genre(3, "Drama", "")), show.genres)
        assertEquals(page, json.decodeFromString<DralatraSeries>(json.encodeToString(page)))
        assertEquals(DralatraSeries(), json.decodeFromString<DralatraSeries>("{}"))
    }

    @Test
    fun seriesDataReadsNestedSeasonsEpisodesAndUrls() {
        // name is an explicit null and the episode's url list ends in a null entry, so the models
        // must accept null list elements.
        val data = json.decodeFromString<Data>(
            """{"id":9,"name":null,"is_fav":true,"unknown":{"a":1},"seasons":[{"id":1,"series_id":9,"number":"1",
               "episodes":[{"id":11,"episode_number":"1","urls":[{"status":1,"subtitle":[{"language":"2","url":"http://s"}],
               "url":"http://v","video_type":2},null]}]}]}"""
        )
        assertNull(data.name)
        assertTrue(data.isFav)
        // imdb score is absent and reads back as 0.
        assertEquals(0, data.imdbScore)
        val season = data.seasons!!.single()!!
        assertEquals(9, season.seriesId)
        val episode = season.episodes!!.single()!!
        // The episode gives no season id or name, so they become 0 and "".
        assertEquals(0, episode.seasonId)
        assertEquals("", episode.name)
        val url = episode.urls!![0]!!
        // The JSON key url lands in streamUrl and subtitle in subtitles.
        assertEquals("http://v", url.streamUrl)
        assertEquals(2, url.videoType)
        assertEquals(listOf(Subtitle("2", "http://s")), url.subtitles)
        // The null list element survives decoding as null.
        assertNull(episode.urls!![1])
        val encoded = json.encodeToString(data)
        // The encoded text must still contain "name":null, so an explicit null is written out
        // rather than dropped; the text itself is the failure message.
        assertTrue(encoded, encoded.contains("\"name\":null"))
        assertEquals(data, json.decodeFromString<Data>(encoded))
    }

    @Test
    fun parcelsReadBackExactlyWhatWasWritten() {
        // Nulls sit in every position the Creators handle: null fields, null list elements and
        // default-built models. This makes each nullable branch of the parcel code run.
        val url = Url(null, listOf(Subtitle("2", null), null), "http://v", 3)
        val episode = Episode(11, null, "Pilot", "1", listOf(url, null, Url()), null, "p", "d")
        val season = Season(1, 9, null, listOf(episode, null))
        val data = Data(
            9, "Show", null, "2020", "16", listOf(Director("D"), null), null, "t", null, "d",
            null, 7, 42, listOf(Genre(null, "Drama", "series")), listOf(season, null, Season(episodes = null)), true
        )
        val page = DralatraSeries(1, listOf(data, Data()), null, 1, 3, "l", null, "p", 20, null, 2, 60)
        val creators = listOf<Pair<Parcelable, Parcelable.Creator<*>>>(
            page to DralatraSeries.CREATOR, data to Data.CREATOR, season to Season.CREATOR,
            episode to Episode.CREATOR, url to Url.CREATOR, Actor(null) to Actor.CREATOR,
        )
        // Each model is checked on its own Parcel.
        for ((model, creator) in creators) {
            val parcel = Parcel.obtain()
            model.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(model, creator.createFromParcel(parcel))
            // A dataAvail() of 0 means the Creator read every byte the model wrote. A field
            // written but never read would leave bytes and fail here, even if the values matched.
            assertEquals("bytes left after reading $model", 0, parcel.dataAvail())
            parcel.recycle()
        }
    }
}
