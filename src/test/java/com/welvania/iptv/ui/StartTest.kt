/*
 * Drives MainActivity's start under Robolectric against a StubServer that is started before each
 * test and stopped after it. Each test seeds preferences or the server's clock, builds the
 * activity and then checks three things: stored preferences, the requests the server recorded, and
 * the dialog and intent the start produces. The start's work finishes off the main thread, so
 * waitFor polls for it, idling the main looper between tries.
 */
package com.welvania.iptv.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.prefs.PreferencesHelper
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.year.DralatraYear
import iptvstub.StubServer
import com.welvania.iptv.sharedpref.model.RTime
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The program's start, from MainActivity: the first-run preference defaults, the splash's server time,
 * and the update check.
 */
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
        // Values are stored as JSON text: the PIN as a JSON string keeps its quotes and must
        // survive, while "not json" cannot be decoded and so must be replaced.
        prefs.edit().putString("adult_pin", "\"1234\"").putString("lastVodYear", "not json").apply()

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Runs the work setup posted to the main looper before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("\"1234\"", prefs.getString("adult_pin", null))
        // The undecodable year becomes the encoding of DralatraYear("All"), compared through the
        // same json so the format need not be spelled out here.
        assertEquals(PreferencesHelper.json.encodeToString(DralatraYear("All")), prefs.getString("lastVodYear", null))
        // Keys never written get defaults, stored here as bare text without the quotes adult_pin
        // keeps.
        assertEquals("1", prefs.getString("lastTvItemType", null))
        assertEquals("0", prefs.getString("lastMenuPosition", null))
    }

    @Test
    fun splashStoresTheServerTimeAndTheRAuthHeaderUsesIt() {
        // The server's clock runs 3600 s ahead of the device's.
        server.clockOffset(3_600)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits for the access request, whose r-auth header carries the time.
        val access = waitFor { server.requests().lastOrNull { it.path().startsWith("/iptv/init/access/") } }

        val now = System.currentTimeMillis() / 1000
        val stored = PreferencesHelper.json.decodeFromString<RTime>(
            PreferencesHelper.getPreferences(RuntimeEnvironment.getApplication()).getString("rTime", "")!!
        )
        // The stored time may lag now+3600 by up to 5 s: now 1000 allows 4595..4600, covering
        // seconds passed between the splash reading it and this check.
        assertTrue(stored.serverTime - now in 3_595..3_600)
        // The header's part after its last ':' is a second count; the header is made after the
        // time is stored, so it may run a few seconds past it as well as behind.
        assertTrue(access.headers()["r-auth"]!!.substringAfterLast(':').toLong() - now in 3_595..3_605)
    }

    @Test
    fun aNewerVersionAtStartOffersItsDownloadWhichGoesToTheInstaller() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The update dialog is told from any other shown dialog by its update_download view.
        val dialog = waitFor { ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<View>(R.id.update_download) != null } }
        assertTrue(dialog.findViewById<TextView>(R.id.update_notes)!!.text.startsWith("Version 2.0.18"))
        // Not a forced update: no Exit.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.update_exit)!!.visibility)

        dialog.findViewById<View>(R.id.update_download)!!.performClick()
        // Download closes the dialog before the file is fetched.
        assertFalse(dialog.isShowing)
        val install = waitFor {
            // nextStartedActivity hands out each started intent once and null when none remain, so
            // the sequence drains them until the installer's intent appears.
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == "android.intent.action.INSTALL_PACKAGE" }
        }
        assertTrue(server.requests().any { it.path() == "/update/plusiptv.apk" })
        // The package fetched from the server is saved under the app's external files dir and
        // handed to the installer as a content URI.
        assertEquals("content://com.example.iptv.provider/update/plusiptv.apk", install.data.toString())
        assertTrue(File(activity.getExternalFilesDir(null), "plusiptv.apk").readText().startsWith("Stand-in update package"))
    }

    /**
     * Tries found up to 200 times, 50 ms apart (about 10 s), idling the main looper before each
     * try; the first non-null result is returned, otherwise the test fails.
     */
    private fun <T> waitFor(found: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached")
    }
}
