/*
 * Checks the live-TV content list model through the program's Json and through Parcel, with
 * Robolectric supplying a working android.os.Parcel. One payload is decoded and inspected property
 * by property, then round-tripped; it has nulls, missing keys, unknown keys and a null list
 * element. A single stream is written to a Parcel and read back.
 */
package app.api

import android.os.Parcel
import app.prefs.PreferencesHelper
import com.welvania.iptv.api.models.contentlist.ContentList
import com.welvania.iptv.api.models.contentlist.Epg
import com.welvania.iptv.api.models.contentlist.Live
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.api.models.epg.Channel
import com.welvania.iptv.api.models.epg.Icon
import com.welvania.iptv.api.models.epg.Title
import com.welvania.iptv.api.models.epg.Tv
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live-TV content list with its streams and EPG, through the program's Json and Parcel. */
@RunWith(RobolectricTestRunner::class)
class ContentListJsonTest {
    private val json = PreferencesHelper.json

    /**
     * epg.daily is null while weekly is missing, and the live list holds a null entry. programme
     * lacks stop and category, credits.actor is null, and unknown keys appear at several levels.
     */
    private val payload = """{"live":[{"uid":5,"content_id":"12","epg":{"daily":null},"genre_id":"3",
        "streams":{"dvr":"1","live":[{"content_stream":"http://h/hd.m3u8","default":"1","stream_title":"HD"},null],
        "extra":0},"tv":{"channel":{"displayName":"One","icon":{"src":"i.png"},"id":"one"},
        "programme":[{"start":"20210101000000","title":[{"lang":"en","text":"News"}],"credits":{"actor":null},
        "date":2021,"rating":"x"}]},"isFav":true,"unknown":"x"}],"surplus":1}"""

    @Test
    fun contentListKeepsDefaultsNullsAndSkipsUnknownKeys() {
        // single() also fails the test unless the list holds exactly one item.
        val item = json.decodeFromString<ContentList>(payload).live.single()
        assertEquals(5L, item.uid)
        assertEquals("12", item.contentId)
        assertEquals("", item.countryId)
        assertEquals(null, item.epg!!.daily)
        assertEquals("", item.epg!!.weekly)
        // sort has no key in the payload, so this null is its default.
        assertNull(item.sort)
        assertEquals(true, item.isFav)

        val streams = item.streams!!
        assertEquals("1", streams.category)
        assertEquals(Live("http://h/hd.m3u8", "1", "HD", "1"), streams.liveStreams!![0])
        // A null element in the stream list stays null instead of failing the decode or being
        // dropped.
        assertNull(streams.liveStreams!![1])
        assertNull(streams.sortedStreams)

        val tv = item.epgObj!!
        assertEquals(Channel("One", Icon("i.png"), "one"), tv.channel)
        val programme = tv.programme.single()
        assertEquals(listOf(Title("en", "News")), programme.title)
        assertEquals("", programme.stop)
        assertEquals(listOf<Any>(), programme.category)
        assertNull(programme.credits!!.actor)
        assertEquals("", programme.credits!!.director)
        assertEquals(2021, programme.date)
    }

    @Test
    fun contentListRoundTripsAndLeavesDefaultsOut() {
        val text = json.encodeToString(json.decodeFromString<ContentList>(payload))
        // Encoding is stable: decoding the encoded text and encoding it again gives the same
        // string.
        assertEquals(text, json.encodeToString(json.decodeFromString<ContentList>(text)))
        assertEquals("{}", json.encodeToString(ContentList()))
        // weekly "" equals its default and is left out, while daily null is written, so daily's
        // default is not null.
        assertEquals("""{"daily":null}""", json.encodeToString(Epg(null, "")))
        // Streams has no equals, so the default-value check never matches and it is always written.
        assertEquals("""{"streams":{}}""", json.encodeToString(LiveItem()))
        assertEquals(Tv(), json.decodeFromString<Tv>("{}"))
        // An explicit null channel is kept rather than replaced by the default.
        assertNull(json.decodeFromString<Tv>("""{"channel":null}""").channel)
    }

    @Test
    fun liveRoundTripsThroughParcel() {
        val live = Live("http://h/4k.m3u8", null, "4K", "2")
        val parcel = Parcel.obtain()
        live.writeToParcel(parcel, 0)
        // Moves the read position back to the start; otherwise createFromParcel would begin
        // reading after the written data.
        parcel.setDataPosition(0)
        assertEquals(live, Live.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
