package app.example

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.welvania.iptv.ui.MainActivity
import com.welvania.iptv.ui.pressKey
import iptvstub.StubServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The README's run: the host's part only. It starts the stand-in server, launches MainActivity
 * under Robolectric, feeds it keys read from standard input (up, down, left, right, enter, back,
 * "text <words>", quit) and prints what the screen shows after each. The program is a TV app:
 * it runs on a TV's display.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun run() {
        // The port comes from the stub.port system property, or 8089 when it is unset.
        val server = StubServer.start(Integer.getInteger("stub.port", 8089))
        // The window is marked focused so that findFocus below finds the focused view and the keys
        // reach it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().windowFocusChanged(true).get()
        settle()
        printScreen(activity)
        // At end of input readLine returns null, which ends the loop like "quit", so the server is
        // still stopped.
        for (line in generateSequence { readLine() }) {
            val command = line.trim()
            if (command == "quit") break
            // Keys go to the top window: a showing dialog's, else the activity's
            val dialog = openDialog()
            val window = dialog?.window ?: activity.window
            when {
                command.startsWith("text ") ->
                    (window.decorView.findFocus() as? EditText)?.append(command.removePrefix("text "))
                KEYS.containsKey(command) -> pressKey(activity, KEYS.getValue(command), dialog)
                else -> println("keys: ${KEYS.keys.joinToString()}, text <words>, quit")
            }
            settle()
            printScreen(activity)
        }
        server.stop()
    }

    /** Lets the main thread run what the network threads hand back to it, for a moment. */
    private fun settle() {
        // Forty rounds of idling with 50 ms sleeps, about 2 s per command, give network replies
        // time to be posted and run.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun printScreen(activity: MainActivity) {
        // The screen's name is the nav host's current child fragment. Without one, the activity's
        // name is printed.
        val screen = activity.supportFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment
        println("== ${screen?.javaClass?.simpleName ?: activity.javaClass.simpleName}")
        // The toast is compared by identity with the last one printed, so the same toast is not
        // printed again after every command.
        ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.let {
            lastToast = it
            println("  (toast) ${ShadowToast.getTextOfLatestToast()}")
        }
        printViews(activity.window.decorView, activity.window.decorView.findFocus())
        openDialog()?.window?.decorView?.let { println("  --"); printViews(it, it.findFocus()) }
        System.out.flush()
    }

    /** The dialog on top, if one shows: a screen's dialog or the update dialog at start. */
    private fun openDialog(): android.app.Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /**
     * A depth-first walk that skips a hidden view's whole subtree. An empty text falls back to the
     * hint, and the focused view is marked "> ".
     */
    private fun printViews(view: View, focus: View?) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty().ifEmpty { view.hint?.toString().orEmpty() }
            if (text.isNotBlank()) println((if (view == focus) "> " else "  ") + text)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), focus)
    }

    private var lastToast: android.widget.Toast? = null

    companion object {
        private val KEYS = mapOf(
            "up" to KeyEvent.KEYCODE_DPAD_UP, "down" to KeyEvent.KEYCODE_DPAD_DOWN,
            "left" to KeyEvent.KEYCODE_DPAD_LEFT, "right" to KeyEvent.KEYCODE_DPAD_RIGHT,
            "enter" to KeyEvent.KEYCODE_DPAD_CENTER, "back" to KeyEvent.KEYCODE_BACK,
        )

        @JvmStatic
        fun main(args: Array<String>) {
            // Exits with 0 only when run() passed, else 1.
            System.exit(if (JUnitCore.runClasses(AppHost::class.java).wasSuccessful()) 0 else 1)
        }
    }
}
