package com.welvania.iptv.ui.view.adult

import android.os.CountDownTimer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.util.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The info bar opened with OK: it closes after 5 s. */
class InfoBarOkTimer(private val fragment: AdultLiveFragment) : CountDownTimer(5000, 100) {
    /**
     * onFinish runs 5 s after start(). The ticks every 100 ms do nothing.
     */
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        // The view may be gone when the timer fires. A null binding means there is nothing to
        // hide.
        if (fragment.binding != null) fragment.hideInfoBar()
    }
}

/** The info bar's first timer, made so the field is set; it is cancelled at once. */
class InfoBarTimer : CountDownTimer(5000, 100) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {}
}

/** The zapping timer's first value, made so the field is set; it is cancelled at once. */
class ChannelPlayTimer : CountDownTimer(150, 50) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {}
}

/** The typing timer's first value, made so the field is set; it is cancelled at once. */
class ChannelTypeTimer : CountDownTimer(3000, 100) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {}
}

/**
 * A typed channel number: when no digit follows for 3 s, the number is tuned as OK would
 * (toggleChannelList jumps to it while it shows).
 */
class ChannelTypeIntoTimer(private val fragment: AdultLiveFragment) : CountDownTimer(3000, 100) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        // Tunes only while the typed number still shows. If it was hidden meanwhile, the timer
        // ends without effect.
        val binding = fragment.binding ?: return
        if (binding.channelTypeInto.visibility == View.VISIBLE) fragment.toggleChannelList()
    }
}

/** Back on the adult live screen: the player stops and the screen is left for the one before. */
class AdultLiveBackCallback(private val fragment: AdultLiveFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // The info layout is hidden only while the view exists. The back stack pops either way.
        if (fragment.binding != null) ViewUtils.hide(fragment.binding!!.infoBarChannel.infoLayout)
        // The callback is enabled from creation (true), so this pop replaces the default back
        // handling.
        fragment.findNavController().popBackStack()
    }
}

/** The channel list's restore (TvChannelListObserver): the list goes to the last channel. */
class `AdultLiveFragment$initTvChannelList$1$1`(
    private val fragment: AdultLiveFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.scrollToLastTvChannel()
}

/** The channel list's restore (TvChannelListObserver): the last channel is tuned. */
class `AdultLiveFragment$initTvChannelList$1$2`(
    private val fragment: AdultLiveFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.performLastChannelClick()
}
