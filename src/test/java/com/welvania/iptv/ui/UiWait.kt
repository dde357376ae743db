package com.welvania.iptv.ui

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [get] gives a value, for up to 10 s. */
fun <T : Any> waitFor(what: String, get: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        get()?.let { return it }
        Thread.sleep(50)
    }
    fail("no $what")
    throw AssertionError()
}
