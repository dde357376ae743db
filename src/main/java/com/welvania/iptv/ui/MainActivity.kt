package com.welvania.iptv.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import app.di.AppConfig
import app.iptv.core.event.KeyEventMessage
import app.ui.main.listeners.HiltBaseActivity
import com.rednobody.iptv.R
import com.welvania.iptv.repository.RedIptvRepository
import org.greenrobot.eventbus.EventBus

/**
 * The one activity: it hosts the navigation graph (init, splash, login or menu, and the screens
 * behind them) and hands every key to the screens on the EventBus.
 */
class MainActivity : HiltBaseActivity() {
    @JvmField
    var repository: RedIptvRepository? = null

    @JvmField
    var appDependency: AppConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        ContextHolder.mActivity = this
        setContentView(R.layout.activity_main)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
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
