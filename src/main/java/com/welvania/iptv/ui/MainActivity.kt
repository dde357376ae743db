package com.welvania.iptv.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.di.AppConfig
import app.iptv.core.event.KeyEventMessage
import app.ui.main.listeners.ButtonFocusColorListener
import app.ui.main.listeners.ButtonFocusTintListener
import app.ui.main.listeners.FinishAppClickListener
import app.ui.main.listeners.HiltBaseActivity
import app.ui.main.listeners.UpdateDownloadClickListener
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.update.UpdateApp
import com.welvania.iptv.repository.RedIptvRepository
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The one activity: it hosts the navigation graph (init, splash, login or menu, and the screens
 * behind them) and hands every key to the screens on the EventBus. At start it checks for an update.
 */
class MainActivity : HiltBaseActivity() {
    @JvmField
    var repository: RedIptvRepository? = null

    @JvmField
    var appDependency: AppConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before anything else so code with no context of its own, such as
        // recentSeriesRequestParams, finds this activity. A recreated activity replaces both
        // fields.
        mContext = this
        ContextHolder.mActivity = this
        setContentView(R.layout.activity_main)
        // The update check: a version above this build's (UpdateApp.appVersionCode) is offered.
        lifecycleScope.launch {
            // repository must be set by this point, or !! throws. Loading and error emissions
            // carry no data and are skipped.
            repository!!.getUpdateApp().collect { update ->
                val info = update.data ?: return@collect
                // For example, latestVersionCode 12 against appVersionCode 11 shows the dialog. A
                // null on either side counts as 0.
                if ((info.latestVersionCode ?: 0) > (info.appVersionCode ?: 0)) showUpdateDialog(info)
            }
        }
    }

    /**
     * The update dialog: the release notes, Download (the download and the installer) and, for a
     * forced update, Exit in place of leaving the dialog.
     */
    private fun showUpdateDialog(update: UpdateApp) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_update)
        val forced = (update.force ?: 0) != 0
        // A forced update cannot be dismissed by back or by a touch outside. Download and Exit are
        // left.
        dialog.setCancelable(!forced)
        dialog.findViewById<TextView>(R.id.update_notes)!!.text = update.releaseNotes.joinToString("\n")
        val download = dialog.findViewById<Button>(R.id.update_download)!!
        download.setOnClickListener(
            UpdateDownloadClickListener(this, dialog, update, R.color.black, R.color.white, R.color.black, R.color.black)
        )
        download.onFocusChangeListener = ButtonFocusColorListener(download, this, R.color.white, android.R.color.darker_gray)
        val exit = dialog.findViewById<Button>(R.id.update_exit)!!
        // Only the forced case makes Exit visible here. Otherwise it keeps the layout's
        // visibility.
        if (forced) exit.visibility = View.VISIBLE
        exit.setOnClickListener(FinishAppClickListener(this))
        exit.onFocusChangeListener = ButtonFocusTintListener(exit, this, R.color.white, android.R.color.darker_gray)
        dialog.show()
        // Focus moves after show(), so a d-pad press lands on Download first.
        download.requestFocus()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Each key is posted before normal dispatch, so subscribers see it even when a view then
        // consumes it. The return value is the normal dispatch's alone.
        EventBus.getDefault().post(KeyEventMessage(event.keyCode, event))
        return super.dispatchKeyEvent(event)
    }

    companion object {
        /** The running activity, for code that has no context of its own. */
        @SuppressLint("StaticFieldLeak")
        lateinit var mContext: Context
    }

    object ContextHolder {
        @JvmField
        var mActivity: MainActivity? = null
    }
}
