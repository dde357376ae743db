/*
 * Drives MainActivity under Robolectric against a StubServer opened on the port named by the
 * stub.port system property. It reaches the settings screen and each child screen behind its menu
 * list. From there it checks picking a quality, the child-lock PIN, clearing favourites, pairing a
 * phone, the user code, the exit dialog, the activation filter and an update download.
 * openSettings builds the activity, waits for LoginFragment, then navigates to settingsFragment,
 * and openChild adds a list click and waits for the typed child screen. Work that settles later is
 * awaited through waitFor, whose blocks return null until the awaited state holds, and each list
 * click idles the main looper so pending UI work runs.
 */
package com.welvania.iptv.ui

import android.os.AsyncTask
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.data.resource.Resource
import app.di.AppModule
import app.prefs.PreferencesHelper
import app.settings.listeners.SettingsActivationFilter
import app.state.AppState
import app.ui.view.PinDialog
import app.update.ApkDownloadTask
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.activation.Activation
import com.welvania.iptv.base.BaseFragment
import com.welvania.iptv.database.local.entity.FavVod
import com.welvania.iptv.database.room.entity.FavoriteSeries
import com.welvania.iptv.ui.view.diaolog.ExitDialog
import com.welvania.iptv.ui.view.login.LoginFragment
import com.welvania.iptv.ui.view.menu.MenuFragment
import com.welvania.iptv.ui.view.login.QrFragment
import com.welvania.iptv.ui.view.login.TransferDialogFragment
import com.welvania.iptv.ui.view.settings.ContentSettingsFragment
import com.welvania.iptv.ui.view.settings.DownloadMobileAppFragment
import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment
import com.welvania.iptv.ui.view.settings.MobileFragment
import com.welvania.iptv.ui.view.settings.SettingsFragment
import com.welvania.iptv.ui.view.settings.UserSettingsFragment
import com.welvania.iptv.ui.view.settings.dialog.QualityDialog
import dagger.hilt.internal.GeneratedComponentManager
import iptvstub.StubServer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The settings, reached behind the licence check (which the stand-in always refuses): MainActivity's
 * NavController is sent to them once the start has settled on the login.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The remote-control test replaces this with the server startPastTheCheck returns, so
     * stopServer stops whichever one the test ended with.
     */
    private lateinit var server: StubServer
    private lateinit var activity: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferencesHelper.getPreferences(app)
    /**
     * The application is cast to Hilt's GeneratedComponentManager, and its component to AppModule,
     * so tests reach the database and device info held by the app's component.
     */
    private val module get() = (app as GeneratedComponentManager<*>).generatedComponent() as AppModule

    @Before
    fun startServer() {
        server = StubServer.start(Integer.getInteger("stub.port"))
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun menuSwitchesTheChildScreensAndTransferOpensItsDialog() {
        // With no earlier choice, position 0's UserSettingsFragment fills the container.
        val settings = openSettings()
        assertTrue(shown(settings) is UserSettingsFragment)
        val menu = settings.binding!!.lvSettingsMenu
        // Positions 1, 2, 4 and 0 each swap the fragment in the container, and the companion's
        // selectedCategory follows the menu entry. Position 3 is handled apart because it opens a
        // dialog instead.
        mapOf(1 to GeneralSettingsFragment::class.java, 2 to MobileFragment::class.java,
            4 to ContentSettingsFragment::class.java, 0 to UserSettingsFragment::class.java).forEach { (position, screen) ->
            click(menu, position)
            assertTrue(screen.isInstance(shown(settings)))
            assertEquals(settings.settingsMenu[position], SettingsFragment.selectedCategory)
        }
        click(menu, 3)
        // The transfer dialog is looked up in the nav host's child fragment manager, not in the
        // settings container.
        val transfer = waitFor("the transfer dialog") {
            navHost().childFragmentManager.fragments.filterIsInstance<TransferDialogFragment>().firstOrNull()
        }
        transfer.dismiss()

        // Away and back: the view made again keeps the screen chosen last.
        click(menu, 2)
        // Leaving for the QR screen and popping back makes the settings build a new view, which
        // the next waits detect.
        navHost().navController.navigate(R.id.qrFragment)
        waitFor("the QR screen") { navHost().childFragmentManager.primaryNavigationFragment as? QrFragment }
        navHost().navController.popBackStack()
        // The binding must be non-null and the fragment resumed, so the check below reads the
        // rebuilt view.
        waitFor("the settings again") { settings.binding?.takeIf { settings.isResumed } }
        // The screen shown matches the last click, position 2, not the default position 0.
        assertTrue(shown(settings) is MobileFragment)
        // Back leaves the settings at once: the screens seen are no back-stack entries.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the login screen") { navHost().childFragmentManager.primaryNavigationFragment as? LoginFragment }
    }

    /** A TV's screen (960 x 540 dp), where the chosen screen has room beside the list. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun theRemoteChoosesACategoryAndReachesItsFirstControl() {
        // startPastTheCheck supplies its own server and activity. Both fields are overwritten so
        // that navHost and @After use them.
        val (started, main) = startPastTheCheck(server)
        server = started
        activity = main
        val menu = navHost().childFragmentManager.primaryNavigationFragment as MenuFragment
        // Pending data bindings are applied first so the button is ready before it is clicked.
        menu.binding!!.executePendingBindings()
        menu.binding!!.fragmentMenuFifthButton.performClick()
        val settings = waitFor("the settings") { navHost().childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        val list = settings.binding!!.lvSettingsMenu
        // The first key leaves touch mode: the list takes the focus.
        pressKey(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        // Each pair holds a menu position and the view that should take the focus first inside
        // that child screen.
        listOf<Pair<Int, (Fragment) -> View>>(
            1 to { (it as GeneralSettingsFragment).binding!!.constrainQuality },
            2 to { (it as MobileFragment).binding!!.btnEnableMobileApp },
            4 to { (it as ContentSettingsFragment).binding!!.cacheButton },
        ).forEach { (position, firstControl) ->
            while (list.selectedItemPosition < position) pressKey(activity, KeyEvent.KEYCODE_DPAD_DOWN)
            pressKey(activity, KeyEvent.KEYCODE_DPAD_CENTER)
            val screen = shown(settings)!!
            assertEquals(settings.settingsMenu[position], SettingsFragment.selectedCategory)
            // The child's left edge in window coordinates must lie at or past the list's right
            // edge: on this wide landscape screen the two sit side by side.
            val at = IntArray(2).also { screen.requireView().getLocationInWindow(it) }
            assertTrue(at[0] >= list.right)
            // Right moves the focus into the child's first control, and left brings it back to the
            // list.
            pressKey(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
            assertTrue(firstControl(screen).isFocused)
            pressKey(activity, KeyEvent.KEYCODE_DPAD_LEFT)
            assertTrue(list.isFocused)
        }
    }

    @Test
    fun generalSettingsPickAQualityAndTheChildLockWantsThePinToTurnOnAndOff() {
        // Removing the stored quality makes the fragment show its default.
        prefs.edit().remove("channelQuality").apply()
        val general = openChild<GeneralSettingsFragment>(1)
        // With no stored quality the default FHD is shown.
        assertEquals("FHD", general.binding!!.selectedQuality)
        general.binding!!.constrainQuality.performClick()
        val dialog = waitFor("the quality dialog") {
            general.parentFragmentManager.fragments.filterIsInstance<QualityDialog>().firstOrNull()?.takeIf { it.isResumed }
        }
        // The dialog starts on FHD, which sits at adapter position 2.
        assertEquals(2, dialog.qualityAdapter.selectedPosition)
        click(dialog.binding.r, 1)
        // The choice is stored JSON-encoded, quotes included, like the PIN below.
        assertEquals("\"HD\"", prefs.getString("channelQuality", null))
        assertEquals("HD", general.binding!!.selectedQuality)

        // AppState is shared outside the fragment, so the lock is set off explicitly before it is
        // tested.
        AppState.childLockEnabled = false
        general.binding!!.constrainAdult.performClick()
        val pin = ShadowDialog.getLatestDialog() as PinDialog
        // A wrong four-digit PIN leaves the lock off and empties the field for another try.
        pin.binding.etPin.setText("1234")
        assertFalse(AppState.childLockEnabled)
        assertEquals("", pin.binding.etPin.text.toString())
        // 6969 is storedPin's fallback while adult_pin is unset. The right PIN turns the lock on
        // in AppState, the binding and the view model together.
        pin.binding.etPin.setText("6969")
        assertTrue(AppState.childLockEnabled)
        assertEquals(text(R.string.on), general.binding!!.adultLockStatus)
        assertEquals(true, general.settingsVM.childLock.value)
        // Clicking again while the lock is on changes nothing until the PIN is typed. Once it is,
        // the lock goes off and the status reads off.
        general.binding!!.constrainAdult.performClick()
        assertTrue(AppState.childLockEnabled)
        (ShadowDialog.getLatestDialog() as PinDialog).binding.etPin.setText("6969")
        assertFalse(AppState.childLockEnabled)
        assertEquals(text(R.string.off), general.binding!!.adultLockStatus)

        general.binding!!.constrainPin.performClick()
        (ShadowDialog.getLatestDialog() as PinDialog).binding.etPin.setText("1111")
        // The four digits are saved as a JSON string, matching how storedPin decodes adult_pin.
        assertEquals("\"1111\"", prefs.getString("adult_pin", null))
    }

    @Test
    fun contentSettingsClearTheirTables() = runBlocking {
        // Favourites are added straight to the app's database. runBlocking lets the suspending DAO
        // calls and the flows' first() run in the test.
        val db = module.getDatabase()
        db.getFavoriteDao().addFavVod(FavVod(vodId = 7))
        db.getFavoriteDao().addFavSeries(FavoriteSeries(seriesId = 8))
        val content = openChild<ContentSettingsFragment>(4)
        // The content button clears only VOD favourites, so series 8 survives until the reset
        // button clears it too.
        assertEquals(text(R.string.reset_vod_fav), toastAfter { content.binding!!.contentButton.performClick() })
        assertEquals(emptyList<Long>(), db.getFavoriteDao().favVodIds().first())
        assertEquals(listOf(8L), db.getFavoriteDao().favSeriesIds().first())
        assertEquals(text(R.string.reset_all), toastAfter { content.binding!!.resetButton.performClick() })
        assertEquals(emptyList<Long>(), db.getFavoriteDao().favSeriesIds().first())
    }

    @Test
    fun mobileScreenSeesThePairedPhoneDeletesItAndShowsTheStoreApp() {
        val device = module.getDeviceInfo()
        val mobile = openChild<MobileFragment>(2)
        val delete = mobile.binding!!.btnDeleteDevice
        // Counts requests to the mobile get path for this device's serial, one per poll.
        fun polls() = server.requests().count { it.path().contains("/settings/mobile/get/${device.serial}/") }
        // After the first poll no phone is paired, so delete stays disabled, and a QR code is
        // already shown.
        waitFor("the first poll") { (polls() >= 1 && !delete.isEnabled).takeIf { it } }
        assertTrue(mobile.binding!!.ivQrCode.drawable != null)
        // A phone pairs; the next poll, 3 s on, sees it.
        server.pair(device.serial, device.mac)
        // Moving the main looper 3 s on lets the next poll run and see the paired phone.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        waitFor("the paired phone") { (polls() >= 2 && delete.isEnabled).takeIf { it } }
        // Deleting shows a toast, disables the button again and sends a request to the del path.
        assertEquals("Mobile device removed", toastAfter { delete.performClick() })
        assertFalse(delete.isEnabled)
        assertTrue(server.requests().any { it.path().contains("/settings/mobile/del/${device.serial}/") })

        mobile.binding!!.btnEnableMobileApp.performClick()
        val store = waitFor("the store app dialog") {
            navHost().childFragmentManager.fragments.filterIsInstance<DownloadMobileAppFragment>().firstOrNull()?.takeIf { it.isResumed }
        }
        assertTrue(store.binding.ivQrCode.drawable != null)
    }

    @Test
    fun userSettingsCheckTheCodeAsTheLoginDoesAndTheServerRefusesAFullOne() {
        val user = openChild<UserSettingsFragment>(0)
        // Types the code into field r, clicks p and returns the toast that follows.
        fun submit(code: String) = toastAfter {
            user.binding!!.r.setText(code)
            user.binding!!.p.performClick()
        }
        fun sent(code: String) = server.requests().any { it.path().startsWith("/iptv/init/activation/$code/") }
        // An empty code and a three-digit code are refused with local messages, and neither
        // reaches the server.
        assertEquals(text(R.string.usercode_can_not), submit(""))
        assertEquals(text(R.string.usercode_should_digit), submit("123"))
        assertFalse(sent("") || sent("123"))
        // A twelve-digit code passes the local checks and is sent, and the server's refusal shows
        // can_not_login.
        assertEquals(text(R.string.can_not_login), submit("123456789012"))
        assertTrue(sent("123456789012"))
    }

    @Test
    fun exitDialogCancelStaysAndExitLeaves() {
        openSettings()
        // The dialog is shown on the activity's fragment manager, and idling runs the transaction
        // so its binding exists.
        fun showExit() = ExitDialog().also {
            it.show(activity.supportFragmentManager, "exit")
            shadowOf(Looper.getMainLooper()).idle()
        }
        val first = showExit()
        first.binding.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancel removes the dialog and the activity keeps running, while exit finishes it.
        assertFalse(first.isAdded)
        assertFalse(activity.isFinishing)
        showExit().binding.exitButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun activationFilterPassesSuccessAndHttpErrorsOnly() = runBlocking {
        val passed = mutableListOf<Resource<Activation>>()
        // The filter wraps a collector that records what gets through.
        val filter = SettingsActivationFilter(FlowCollector { passed.add(it) }, "42")
        val http = HttpException(Response.error<Any>(403, "refused".toResponseBody()))
        // The filter is fed a loading state, an error caused by an IOException, one caused by an
        // HTTP 403 and a success.
        listOf<Resource<Activation>>(
            Resource.loading(null), Resource.error("down", null, IOException("down")),
            Resource.error("refused", null, http), Resource.success(null),
        ).forEach { filter.emit(it) }
        // Only the HTTP error, with message refused, and the success, with a null message, reach
        // the collector, so loading and non-HTTP errors are dropped.
        assertEquals(listOf("refused", null), passed.map { it.message })
    }

    @Test
    fun anAbsentUpdateInstallsNothing() {
        openSettings()
        val task = ApkDownloadTask(activity, "plusiptv.apk", "com.example.iptv",
            R.color.black, R.color.white, R.color.black, R.color.black)
        // The URL points at the stub server, which receives the request, as checked at the end.
        task.execute("http://127.0.0.1:${server.port()}/update/missing.apk")
        // The task runs on its own thread, so the test waits for its status to reach FINISHED.
        waitFor<Boolean>("the download") { (task.status == AsyncTask.Status.FINISHED).takeIf { it } }
        // Nothing is installed and the progress dialog goes.
        assertFalse(task.downloaded)
        assertFalse(task.dialog.isShowing)
        // No installer activity is started after the failed download.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(server.requests().any { it.path() == "/update/missing.apk" })
    }

    private fun openSettings(): SettingsFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the login screen") { navHost().childFragmentManager.primaryNavigationFragment as? LoginFragment }
        navHost().navController.navigate(R.id.settingsFragment)
        val settings = waitFor("the settings") { navHost().childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        // Waiting for a fragment in the container ensures the settings have placed their first
        // child screen.
        waitFor<Fragment>("the first child screen") { shown(settings) }
        return settings
    }

    /**
     * reified T lets the as? T check test the real child type. The wait also asks for a binding,
     * since the view appears only after the fragment is placed.
     */
    private inline fun <reified T : BaseFragment<*>> openChild(position: Int): T {
        val settings = openSettings()
        click(settings.binding!!.lvSettingsMenu, position)
        return waitFor("the child screen") { (shown(settings) as? T)?.takeIf { it.binding != null } }
    }

    /**
     * The activity's primary navigation fragment is the NavHostFragment whose controller the tests
     * drive.
     */
    private fun navHost() = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment

    private fun shown(settings: SettingsFragment) = settings.childFragmentManager.findFragmentById(R.id.container)

    /**
     * The item click passes no view and uses the position as id. Idling the main looper then runs
     * the fragment change the click starts.
     */
    private fun click(list: ListView, position: Int) {
        list.performItemClick(null, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(id: Int) = app.getString(id)

    /** The latest toast after the action, waiting for the network threads to hand back. */
    private fun toastAfter(action: () -> Unit): String {
        // Reset first so that a toast from an earlier step is never taken as this action's toast.
        ShadowToast.reset()
        action()
        return waitFor("a toast") { ShadowToast.getTextOfLatestToast() }
    }
}
