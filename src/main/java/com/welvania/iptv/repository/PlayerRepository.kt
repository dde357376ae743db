package com.welvania.iptv.repository

import app.data.resource.Resource
import app.network.IpTvApi
import android.util.Xml
import com.welvania.iptv.api.models.epg.Category
import com.welvania.iptv.api.models.epg.Channel
import com.welvania.iptv.api.models.epg.Desc
import com.welvania.iptv.api.models.epg.Icon
import com.welvania.iptv.api.models.epg.Programme
import com.welvania.iptv.api.models.epg.Title
import com.welvania.iptv.api.models.epg.Tv
import java.io.IOException
import java.io.StringReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.xmlpull.v1.XmlPullParser

/**
 * The player's network reads: stream address resolution and XMLTV guides, each a flow of Resource
 * run on Dispatchers.IO.
 */
class PlayerRepository(
    private val api: IpTvApi
) {
    /**
     * Emits loading, then the address a stream [url] leads to: a redirect's Location header, else the
     * address the response finally came from. A failure is emitted as an error.
     */
    fun getPlayableUrl(url: String): Flow<Resource<String>> = flow<Resource<String>> {
        emit(Resource.loading<String>(null))
        val response = api.getVoidResponse(url)
        // A Location header wins. Without one, raw().request.url is the last request made, after
        // any redirects the client followed.
        emit(Resource.success(response.headers()["Location"] ?: response.raw().request.url.toString()))
    }.catch { emit(Resource.error<String>(it.message ?: "", null, it)) }.flowOn(Dispatchers.IO)

    /**
     * Emits loading, then the XMLTV guide at [url] (a channel's epg daily/weekly address) read into
     * a [Tv]: its channel and programmes. A failure is emitted as an error.
     */
    fun getEpg(url: String): Flow<Resource<Tv>> = flow<Resource<Tv>> {
        emit(Resource.loading<Tv>(null))
        val response = api.getRawText(url)
        // Retrofit gives no body for a non-2xx answer, so a 404 becomes the error "EPG 404".
        val text = response.body() ?: throw IOException("EPG ${response.code()}")
        emit(Resource.success(parseTv(Xml.newPullParser().apply { setInput(StringReader(text)) })))
    }.catch { emit(Resource.error<Tv>(it.message ?: "", null, it)) }.flowOn(Dispatchers.IO)

    /** Reads an XMLTV document: the first channel and every programme (start, stop, titles, desc, categories). */
    private fun parseTv(parser: XmlPullParser): Tv {
        val tv = Tv()
        val programmes = mutableListOf<Programme>()
        var programme: Programme? = null
        var channel: Channel? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            // A child tag outside its parent is dropped: display-name and icon need an open
            // channel, while title, desc and category need an open programme.
            if (event == XmlPullParser.START_TAG) when (parser.name) {
                "channel" -> channel = Channel(id = parser.getAttributeValue(null, "id"))
                "display-name" -> channel?.displayName = parser.nextText()
                "icon" -> channel?.icon = Icon(parser.getAttributeValue(null, "src"))
                "programme" -> programme = Programme(
                    start = parser.getAttributeValue(null, "start"),
                    stop = parser.getAttributeValue(null, "stop"),
                    channel = parser.getAttributeValue(null, "channel"),
                    title = mutableListOf(), category = mutableListOf(),
                )
                "title" -> programme?.let {
                    // Several titles, for example one per lang, are kept in document order.
                    it.title = it.title + Title(parser.getAttributeValue(null, "lang"), parser.nextText())
                }
                "desc" -> programme?.desc = Desc(parser.getAttributeValue(null, "lang"), parser.nextText())
                "category" -> programme?.let {
                    it.category = it.category + Category(parser.getAttributeValue(null, "lang"), parser.nextText())
                }
            } else if (event == XmlPullParser.END_TAG) when (parser.name) {
                "channel" -> {
                    // tv.channel is replaced until it holds a non-empty id. After that, later
                    // channels are read and dropped.
                    if (tv.channel?.id.isNullOrEmpty()) tv.channel = channel
                    channel = null
                }
                "programme" -> programme?.let { programmes.add(it) }.also { programme = null }
            }
            // nextText leaves the parser on the element's end tag, so next() moves past that
            // element.
            event = parser.next()
        }
        // Programmes keep document order. An empty guide gives an empty list.
        tv.programme = programmes
        return tv
    }
}
