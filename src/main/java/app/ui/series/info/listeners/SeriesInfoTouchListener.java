/*
 * Starts playback as soon as the attached view is touched, then lets the view process the same
 * event itself.
 */
package app.ui.series.info.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment;

public final class SeriesInfoTouchListener implements View.OnTouchListener {
    public final SeriesInfoFragment fragment;

    public SeriesInfoTouchListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        Integer num = null;
        if (motionEvent != null) {
            num = Integer.valueOf(motionEvent.getAction());
        }
        // Start playback on ACTION_DOWN
        if (num != null && num.intValue() == 0) {
            seriesInfoFragment.play();
        }
        // Passing the event on keeps the view's normal touch behaviour and its return value; with
        // no view, the event is reported as consumed.
        if (view == null) {
            return true;
        }
        return view.onTouchEvent(motionEvent);
    }
}
