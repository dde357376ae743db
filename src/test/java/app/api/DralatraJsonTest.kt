/*
 * Checks that the VOD models decode and encode through PreferencesHelper.json, and that the movie
 * models come back equal from an Android Parcel. Each JSON test feeds text with extra keys,
 * explicit nulls and absent keys. It then asserts which fields take defaults, which keep null and
 * which absent keys raise MissingFieldException, and that encoding then decoding gives an equal
 * object. The shared movie fixture is used in a JSON round trip and inside a parcelled page. The
 * parcelled helper writes a model, rewinds and reads it back through the model's CREATOR.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable
import app.prefs.PreferencesHelper
import com.welvania.iptv.api.models.dralatra.deviceinfo.DralatraDeviceInfo
import com.welvania.iptv.api.models.dralatra.devicelogin.DralatraDeviceLogin
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem
import com.welvania.iptv.api.models.dralatra.genrelist.Name
import com.welvania.iptv.api.models.dralatra.menumovie.Url as MenuUrl
import com.welvania.iptv.api.models.dralatra.movies.Format
import com.welvania.iptv.api.models.dralatra.movies.GetUrl
import com.welvania.iptv.api.models.dralatra.movies.Header
import com.welvania.iptv.api.models.dralatra.movies.MovieList
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The VOD (Dralatra) responses through the program's Json, and the movie models through a Parcel. */
@RunWith(RobolectricTestRunner::class)
class DralatraJsonTest {
    /**
     * The program's own Json instance, so these tests pin its settings: text with undeclared keys
     * decodes only if they are ignored, and the "{}" encoding of MovieList() holds only if default
     * values are not written.
     */
    private val json = PreferencesHelper.json

    /**
     * Mixes set and empty values: a full genre beside one with null id and name, and a full url
     * beside one with status 0 and null subtitles and link. Round trips therefore cover nulls
     * inside lists as well as set values.
     */
    private val movie = MovieList.Data(
        actors = listOf(MovieList.Data.Actor("A")),
        directors = listOf(MovieList.Data.Director("D")),
        genres = listOf(MovieList.Data.Genre(3, "Drama", "movie"), MovieList.Data.Genre(null, null, "")),
        id = 7,
        imdbScore = 6.5,
        name = "Film",
        urls = listOf(MovieList.Data.Url(1, listOf(MovieList.Data.Subtitle("2", "s.srt")), "http://v"), MovieList.Data.Url(0, null, null)),
        imdbId = null,
        isFav = true,
    )

    @Test
    fun genresKeepNullsSkipUnknownKeysAndRequireEveryKey() {
        // The first item carries keys no model declares at both levels, "x" inside a name and
        // "extra" in the item; the second gives every key as an explicit null.
        val genres = json.decodeFromString<List<DralatraGenreListItem>>(
            """[{"id":4,"name":"Drama","names":[{"language":"eng","name":"Drama","x":0}],"extra":1},
               {"id":null,"name":null,"names":null}]"""
        )
        // The undeclared keys are dropped without error, leaving only the declared fields.
        assertEquals(DralatraGenreListItem(4, "Drama", listOf(Name("eng", "Drama"))), genres[0])
        // Explicit nulls stay null rather than being replaced by a default.
        assertEquals(DralatraGenreListItem(null, null, null), genres[1])
        assertEquals(genres, json.decodeFromString<List<DralatraGenreListItem>>(json.encodeToString(genres)))
        // With "names" absent the decoder throws, so that field has no default even though it
        // accepts null.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString<DralatraGenreListItem>("""{"id":1,"name":"x"}""")
        }
        // A Name without its language key is refused the same way.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString<Name>("""{"name":"x"}""")
        }
    }

    @Test
    fun moviePageTakesDefaultsNullsAndSnakeCaseKeys() {
        // Keys arrive in snake case, such as current_page, imdb_score and is_fav, and must land in
        // the camel-case properties checked below; "q" and "unknown" belong to no model.
        val page = json.decodeFromString<MovieList>(
            """{"current_page":2,"data":[{"id":9,"name":"N","age":null,"imdb_score":7.1,"language_id":3,
               "original_name":"O","imdb_id":"tt1","is_fav":true,"cover":"c",
               "urls":[{"status":1,"subtitle":[{"language":"5","url":"u.vtt"}],"url":"http://x","q":1}]}],
               "next_page_url":null,"per_page":20,"total":40,"unknown":{"a":1}}"""
        )
        assertEquals(2, page.currentPage)
        // from and first_page_url are absent, so they take their defaults, 0 and the empty string.
        assertEquals(0, page.from)
        assertEquals("", page.firstPageUrl)
        assertNull(page.nextPageUrl)
        assertEquals(20, page.perPage)
        val data = page.data.single()
        // age given as null stays null, while description and actors, which are absent, become the
        // empty string and an empty list.
        assertNull(data.age)
        assertEquals("", data.description)
        assertEquals(listOf<MovieList.Data.Actor>(), data.actors)
        // The third argument is the delta for comparing doubles; 0.0 asks for an exact match.
        assertEquals(7.1, data.imdbScore!!, 0.0)
        assertEquals(3, data.languageId)
        assertEquals("O", data.originalName)
        assertEquals("tt1", data.imdbId)
        assertEquals(true, data.isFav)
        val url = data.urls!!.single()
        // The JSON key "subtitle" fills the property subtitles.
        assertEquals(listOf(MovieList.Data.Subtitle("5", "u.vtt")), url.subtitles)
        assertEquals(page, json.decodeFromString<MovieList>(json.encodeToString(page)))
        // An empty object decodes to the same value as the no-argument constructor, so every
        // property of MovieList has a default.
        assertEquals(MovieList(), json.decodeFromString<MovieList>("{}"))
        // A page holding only defaults encodes to an empty object, so default values are left out
        // of the output.
        assertEquals("{}", json.encodeToString(MovieList()))
    }

    @Test
    fun movieDataRoundTrips() {
        // The shared fixture must come back equal, including the nulls inside its genre and url
        // lists.
        val text = json.encodeToString(movie)
        assertEquals(movie, json.decodeFromString<MovieList.Data>(text))
        // The genre gives id as null and only type besides, plus stray keys at both levels; urls
        // is an explicit null.
        val bare = json.decodeFromString<MovieList.Data>("""{"genres":[{"id":null,"type":"t","z":2}],"urls":null,"x":1}""")
        // The absent name becomes "" while the given null id stays null.
        assertEquals(listOf(MovieList.Data.Genre(null, "", "t")), bare.genres)
        assertNull(bare.urls)
        // imdbScore and isFav are absent and take their defaults, 0.0 and false.
        assertEquals(0.0, bare.imdbScore!!, 0.0)
        assertEquals(false, bare.isFav)
        assertEquals(MovieList.Data(), json.decodeFromString<MovieList.Data>("{}"))
    }

    @Test
    fun getUrlsTakeDefaultsAndNulls() {
        // The first entry has quality as null and no type; the second has only type.
        val urls = json.decodeFromString<List<GetUrl>>(
            """[{"url":"http://s/1.m3u8","quality":null,"extra":[1]},{"type":"hls"}]"""
        )
        // Arguments are url, quality and type: the absent type becomes "" and the explicit null
        // quality stays null.
        assertEquals(GetUrl("http://s/1.m3u8", null, ""), urls[0])
        // With only type given, url and quality both default to "", unlike the first entry's
        // explicit null.
        assertEquals(GetUrl("", "", "hls"), urls[1])
        assertEquals(urls, json.decodeFromString<List<GetUrl>>(json.encodeToString(urls)))
        // Only the non-default key is written.
        assertEquals("""{"type":"hls"}""", json.encodeToString(urls[1]))
    }

    @Test
    fun deviceLoginAndInfoRequireEveryKeyButTakeNulls() {
        // Every declared key is present, device_id as null, plus an undeclared expires key.
        val login = json.decodeFromString<DralatraDeviceLogin>(
            """{"api_token":"t0k","code":200,"device_id":null,"message":"ok","expires":1}"""
        )
        assertEquals(DralatraDeviceLogin("t0k", 200, null, "ok"), login)
        assertEquals(login, json.decodeFromString<DralatraDeviceLogin>(json.encodeToString(login)))
        // Leaving out message makes decoding fail, so these fields have no defaults although they
        // accept null.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString<DralatraDeviceLogin>("""{"api_token":"t","code":1,"device_id":"d"}""")
        }

        // The nested me object spells its key cencored, as the property does, and gives all of its
        // keys, some as null; the outer message is an explicit null.
        val info = json.decodeFromString<DralatraDeviceInfo>(
            """{"code":200,"message":null,"extra":"x","me":{"cencored":1,"created_at":"c","first_login":null,"id":5,
               "last_login":"l","mac":"m","main_device_id":"md","model_id":2,"serial":"s","status":true,"type":1,
               "updated_at":"u","user_id":8,"watched_contents":null,"plan":"p"}}"""
        )
        val me = info.me!!
        assertEquals(1, me.cencored)
        assertEquals("md", me.mainDeviceId)
        assertEquals(true, me.status)
        assertNull(me.firstLogin)
        assertNull(info.message)
        assertEquals(info, json.decodeFromString<DralatraDeviceInfo>(json.encodeToString(info)))
        // This object lacks message, and decoding stops with MissingFieldException.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString<DralatraDeviceInfo>("""{"code":200,"me":null}""")
        }
    }

    @Test
    fun formatAndMenuUrlRoundTrip() {
        // http_headers is the JSON name of headers, and the second header has no name key.
        val format = json.decodeFromString<Format>(
            """{"ext":"mp4","http_headers":[{"name":"Referer","value":"r"},{"value":"v"}],"subtitles":null,"url":null,"w":1}"""
        )
        // The header without a name gets "" for it.
        assertEquals(listOf(Header("Referer", "r"), Header("", "v")), format.headers)
        assertNull(format.subtitles)
        assertNull(format.url)
        // height is absent and comes back null.
        assertNull(format.height)
        assertEquals(format, json.decodeFromString<Format>(json.encodeToString(format)))
        // This object lacks ext, subtitles and url, and at least one of them has no default, so
        // decoding throws.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString<Format>("""{"http_headers":[]}""")
        }

        val menuUrl = json.decodeFromString<MenuUrl>("""{"subtitle":[{"language":"1"}],"url":null,"x":0}""")
        // The absent status becomes 0.
        assertEquals(0, menuUrl.status)
        // A subtitle with only language gets "" for its url.
        assertEquals("", menuUrl.subtitles!!.single()!!.url)
        assertNull(menuUrl.url)
        assertEquals(menuUrl, json.decodeFromString<MenuUrl>(json.encodeToString(menuUrl)))
    }

    @Test
    fun movieModelsSurviveAParcel() {
        // A page holding the fixture and a default-built movie, with nextPageUrl and total null,
        // so the Parcel form must record nulls and nested lists.
        val page = MovieList(currentPage = 1, data = listOf(movie, MovieList.Data()), nextPageUrl = null, total = null)
        assertEquals(page, parcelled(page, MovieList.CREATOR))
        val format = Format(
            ext = "mp4", headers = listOf(Header("a", "b")),
            subtitles = listOf(MovieList.Data.Subtitle("1", "u")), url = null, height = "720",
        )
        assertEquals(format, parcelled(format, Format.CREATOR))
        // headers null against an empty subtitles list: the Parcel must keep null apart from
        // empty.
        assertEquals(Format(headers = null, subtitles = listOf()), parcelled(Format(headers = null, subtitles = listOf()), Format.CREATOR))
        assertEquals(GetUrl("u", null, "t"), parcelled(GetUrl("u", null, "t"), GetUrl.CREATOR))
    }

    /**
     * Writes value into a Parcel, moves the read position back to 0 and rebuilds the value through
     * creator; without the rewind, reading would start after the written bytes. The finally block
     * recycles the Parcel whether or not reading throws.
     */
    private fun <T : Parcelable> parcelled(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
