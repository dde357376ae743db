/*
 * Starts MainActivity on Robolectric against a StubServer and follows it to the login screen, then
 * submits codes three ways: typed, through the transfer dialog, and as a scanned QR result. Each
 * check pairs the toast text with the request path the server recorded. reachLogin waits until
 * LoginFragment is the nav host's primary fragment. toastAfter clears ShadowToast before each
 * action, so the text it returns belongs to that action. One test runs on a TV-sized landscape
 * configuration and reaches the QR screen by moving focus with D-pad keys.
 */
package com.welvania.iptv.ui

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.login.listeners.QrResultHandler
import app.ui.login.listeners.QrStartClickListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.rednobody.iptv.R
import com.welvania.iptv.ui.view.login.LoginFragment
import com.welvania.iptv.ui.view.login.QrFragment
import com.welvania.iptv.ui.view.login.TransferDialogFragment
import iptvstub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView

/**
 * The way in, from MainActivity's start: the stand-in server refuses access, so the splash ends on
 * the login screen, where every code (typed, transferred or scanned) is refused.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(Integer.getInteger("stub.port"))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun refusedAccessEndsOnLoginWhereBlankShortAndRefusedCodesGetTheirMessages() {
        val login = reachLogin()
        val binding = login.binding!!
        // The local function closes over binding, so each call types into the same field and
        // presses Log in.
        fun submit(code: String) = toastAfter {
            binding.userCodeInput.setText(code)
            binding.loginButton.performClick()
        }
        // A blank code and an 11-digit code are rejected before any request; only the 12-digit one
        // reaches the server and is refused there.
        assertEquals(text(R.string.usercode_can_not), submit("   "))
        assertEquals(text(R.string.usercode_should_digit), submit("12345678901"))
        assertEquals(text(R.string.can_not_login), submit("123456789012"))
        // The refused 12-digit code must have gone out on the activation path.
        assertTrue(server.requests().any { it.path().contains("/init/activation/123456789012/") })
    }

    @Test
    fun refusedTransferAndRefusedScannedCodeGiveCanNotLogin() {
        val login = reachLogin()
        login.binding!!.transferButton.performClick()
        val transfer = waitFor("the transfer dialog") {
            // The dialog is a child of the nav host, not of the login fragment.
            navHost(login).childFragmentManager.fragments.filterIsInstance<TransferDialogFragment>().firstOrNull()
        }
        assertEquals(text(R.string.can_not_login), toastAfter {
            transfer.binding.transferCodeInput.setText("42")
            transfer.binding.transferButton.performClick()
        })
        assertTrue(server.requests().any { it.path().contains("/init/transfer/42/") })

        // The transfer dialog is dismissed before the QR screen is opened over the login screen.
        transfer.dismiss()
        NavHostFragment.findNavController(login).navigate(R.id.qrFragment)
        val qr = waitFor("the QR screen") { navHost(login).childFragmentManager.primaryNavigationFragment as? QrFragment }
        assertEquals(text(R.string.can_not_login), toastAfter {
            // The scan is simulated by building a zxing Result directly, with no raw bytes or
            // result points, and passing it to the handler.
            QrResultHandler(qr).handleResult(Result("210987654321", null, null, BarcodeFormat.QR_CODE))
        })
        assertTrue(server.requests().any { it.path().contains("/init/activation/210987654321/") })
    }

    /** A TV-sized screen, driven by the remote's keys. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun qrButtonReachedByKeysOpensTheQrScreenWhereEnterStartsTheScanner() {
        val login = reachLogin()
        val activity = login.requireActivity()
        // The first key focuses the code field; then down to Log in and right past Transfer to QR
        repeat(2) { pressKey(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        // After two presses of down, focus has to rest on the Log in button.
        assertEquals(R.id.login_button, activity.window.decorView.findFocus()?.id)
        for (key in listOf(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER)) pressKey(activity, key)
        val qr = waitFor("the QR screen") { navHost(login).childFragmentManager.primaryNavigationFragment as? QrFragment }
        val scanner = qr.binding!!.scannerView
        val clicked = mutableListOf<View>()
        // The global listener records every view that performs a click, so the next assert proves
        // Enter clicked only the scanner.
        ShadowView.addGlobalPerformClickListener { clicked += it }
        pressKey(activity, KeyEvent.KEYCODE_ENTER)
        assertEquals(listOf<View>(scanner), clicked)
        // The scanner's click listener is of the type that starts scanning.
        assertTrue(shadowOf(scanner).onClickListener is QrStartClickListener)
    }

    private fun reachLogin(): LoginFragment {
        // setup() takes the activity through create, start and resume, so the splash begins on its
        // own.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return waitFor("the login screen") {
            // The outer primary fragment is the nav host; its own primary fragment is the current
            // destination.
            activity.supportFragmentManager.primaryNavigationFragment
                ?.childFragmentManager?.primaryNavigationFragment as? LoginFragment
        }
    }

    /**
     * A destination's parent is the nav host, whose child fragment manager holds both the screens
     * and the dialogs.
     */
    private fun navHost(fragment: Fragment) = fragment.requireParentFragment()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The latest toast after the action, waiting for the network threads to hand back. */
    private fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        // The lambda yields null until a toast has been shown after the reset.
        return waitFor("a toast") { ShadowToast.getTextOfLatestToast() }
    }
}
