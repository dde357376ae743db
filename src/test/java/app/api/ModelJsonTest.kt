/*
 * Checks ContentIndex, DralatraYear and DralatraLanguage against PreferencesHelper.json:
 * undeclared keys are dropped, absent fields take defaults, explicit nulls stay null and encoding
 * then decoding gives an equal value.
 */
package app.api

import app.prefs.PreferencesHelper
import com.welvania.iptv.api.models.contentindex.ContentIndex
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage
import com.welvania.iptv.api.models.dralatra.year.DralatraYear
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Responses decoded and encoded through the program's Json and the models' own serializers. */
class ModelJsonTest {
    private val json = PreferencesHelper.json

    @Test
    fun contentIndexKeepsDefaultsNullsAndSkipsUnknownKeys() {
        val index = json.decodeFromString<ContentIndex>(
            """{"index":{"genres":[{"id":"7","title":"News","extra":1}],"vod":null,"surplus":true}}"""
        )
        val body = index.index!!
        // The genre's id is a string, title fills the third slot, and the absent middle field
        // becomes "".
        assertEquals(listOf(ContentIndex.Index.Genre("7", "", "News")), body.genres)
        // countries is absent and becomes an empty list.
        assertEquals(listOf<ContentIndex.Index.Country>(), body.countries)
        assertNull(body.vod)
        assertEquals(index, json.decodeFromString<ContentIndex>(json.encodeToString(index)))
    }

    @Test
    fun dralatraYearAndLanguageRoundTrip() {
        // An absent year becomes "", and a set year is the only key written.
        assertEquals(DralatraYear(""), json.decodeFromString<DralatraYear>("{}"))
        assertEquals("""{"year":"2020"}""", json.encodeToString(DralatraYear("2020")))
        val language = DralatraLanguage("all", 0, name = "All")
        assertEquals(language, json.decodeFromString<DralatraLanguage>(json.encodeToString(language)))
        // An explicit null code is accepted and kept.
        assertNull(json.decodeFromString<DralatraLanguage>("""{"code":null}""").code)
    }
}
