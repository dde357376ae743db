package app.iptv.core.event

import android.view.KeyEvent

/** A key the activity received, posted on the EventBus to the screens (BaseFragment). */
data class KeyEventMessage(val keyCode: Int, val keyEvent: KeyEvent?)
