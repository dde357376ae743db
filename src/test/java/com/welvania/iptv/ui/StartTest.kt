package com.welvania.iptv.ui

import android.os.Looper
import app.prefs.PreferencesHelper
import com.welvania.iptv.api.models.dralatra.year.DralatraYear
import iptvstub.StubServer
import kotlinx.serialization.encodeToString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start, from MainActivity: the first-run preference defaults (InitFragment). */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(Integer.getInteger("stub.port"))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun firstRunGivesMissingAndUndecodableKeysTheirDefaultsAndKeepsGoodValues() {
        val prefs = PreferencesHelper.getPreferences(RuntimeEnvironment.getApplication())
        prefs.edit().putString("adult_pin", "\"1234\"").putString("lastVodYear", "not json").apply()

        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("\"1234\"", prefs.getString("adult_pin", null))
        assertEquals(PreferencesHelper.json.encodeToString(DralatraYear("All")), prefs.getString("lastVodYear", null))
        assertEquals("1", prefs.getString("lastTvItemType", null))
        assertEquals("0", prefs.getString("lastMenuPosition", null))
    }
}
