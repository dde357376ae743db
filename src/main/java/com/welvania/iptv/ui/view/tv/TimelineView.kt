package com.welvania.iptv.ui.view.tv

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * The info bar's timeline: the play time of day (HH:mm) beside a bar of the share of the programme
 * airing then that has aired.
 */
class TimelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val time = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 16f
    }
    /**
     * A max of 100 lets setProgress take a percent directly.
     */
    val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(time, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Zero width with weight 1 gives the bar all the width left beside the time. The 12dp
        // margin becomes, for example, 36 px at density 3.
        addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { leftMargin = (12 * resources.displayMetrics.density).toInt() })
    }

    /** Shows [millis] (since the epoch) as the time of day here. */
    fun setCurrentTime(millis: Long) {
        // Formatted in the device's current zone on each call. For example, 0 ms shows 00:00 only
        // where the zone is UTC.
        time.text = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm"))
    }

    /** Fills the bar to [percent] (0 to 100). */
    fun setProgress(percent: Int) {
        // ProgressBar clamps values outside 0..100.
        bar.progress = percent
    }
}
