package com.welvania.iptv.ui

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.data.resource.Resource
import app.ui.splash.flow.SplashAccessCollector
import com.welvania.iptv.ui.view.menu.MenuFragment
import com.welvania.iptv.ui.view.splash.SplashFragment
import iptvstub.StubServer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [get] gives a value, for up to 10 s. */
fun <T : Any> waitFor(what: String, get: () -> T?): T {
    // 200 rounds of a 50 ms sleep give the 10 s bound. The sleep lets work off the main thread,
    // such as network or database calls, move on between idles.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        get()?.let { return it }
        Thread.sleep(50)
    }
    // fail always throws; the throw below only satisfies the non-null return type.
    fail("no $what")
    throw AssertionError()
}

private val ARROWS = mapOf(
    KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN,
    KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT,
)

/**
 * A remote's key as the device gives it: down and up to the top window ([dialog] where one shows,
 * else [activity]); an arrow nothing handled on its press moves the focus before the release, as
 * the device's view root does, and leaves it in place when there is nowhere to go.
 */
fun pressKey(activity: Activity, code: Int, dialog: Dialog? = null) {
    val window = dialog?.window ?: activity.window
    val send: (KeyEvent) -> Boolean = dialog?.let { it::dispatchKeyEvent } ?: activity::dispatchKeyEvent
    val handled = send(KeyEvent(KeyEvent.ACTION_DOWN, code))
    // Only a press nothing handled moves the focus, so a view that consumes an arrow keeps its own
    // handling.
    if (!handled) ARROWS[code]?.let { direction ->
        val focused = window.decorView.findFocus()
        // A TV is driven by keys, not touch: the first key leaves touch mode
        if (focused == null) window.decorView.requestFocusFromTouch()
        else focused.focusSearch(direction)?.requestFocus(direction)
    }
    // The release goes out after any focus move, so it reaches the newly focused view.
    send(KeyEvent(KeyEvent.ACTION_UP, code))
    // Runs what the key posted, such as click handlers, before returning.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * MainActivity on a fresh install, begun behind the licence check (which the stand-in always
 * refuses): it starts with [server] stopped, so the splash's own check ends without an answer; then,
 * the stand-in started again on its port, the splash runs its success path as after a granted
 * access (content, the VOD token, the menu). Gives the new stand-in and the activity at the menu.
 */
fun startPastTheCheck(server: StubServer): Pair<StubServer, MainActivity> {
    // The port is read before the stop so the server started again listens where the first one
    // did.
    val port = server.port()
    server.stop()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    val splash = waitFor("the splash") { navHost.childFragmentManager.primaryNavigationFragment as? SplashFragment }
    // takeIf turns false into null, so waitFor keeps polling until the splash scope's Job has no
    // running children. That happens once its own check has given up against the stopped server.
    // The !! needs the scope to carry a Job.
    waitFor("the end of the splash's own check") { splash.coroutineScope.coroutineContext[Job]!!.children.none().takeIf { it } }
    // This must run before the emit, because the success path loads content and the VOD token from
    // this server.
    val started = StubServer.start(port)
    splash.coroutineScope.launch { SplashAccessCollector(splash).emit(Resource.success(null)) }
    waitFor("the menu") { navHost.childFragmentManager.primaryNavigationFragment as? MenuFragment }
    return started to activity
}
