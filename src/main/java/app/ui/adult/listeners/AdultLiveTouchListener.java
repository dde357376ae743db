/*
 * Tells the live fragment about each touch-down on the view, then passes the event on to the
 * view's own touch handling.
 */
package app.ui.adult.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.adult.AdultLiveFragment;

public final class AdultLiveTouchListener implements View.OnTouchListener {
    public final AdultLiveFragment fragment;

    public AdultLiveTouchListener(AdultLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View it, MotionEvent motionEvent) {
        AdultLiveFragment fragment = this.fragment;
        Integer action;
        if (motionEvent == null) {
            action = null;
        } else {
            action = motionEvent.getAction();
        }
        // Action 0 is MotionEvent.ACTION_DOWN, so moves and lifts do not call onViewTouched, and
        // neither does a null event.
        if (action != null && action.intValue() == 0) {
            fragment.onViewTouched();
        }
        // Without a view the event counts as handled.
        return it == null ? true : it.onTouchEvent(motionEvent);
    }

}
