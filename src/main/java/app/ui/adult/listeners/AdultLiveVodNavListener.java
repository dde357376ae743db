/*
 * Navigates from the live adult screen to the adult video screen on a touch-down. The event is
 * then passed on to the view's own touch handling as usual.
 */
package app.ui.adult.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.util.ViewUtils;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.adult.AdultLiveFragment;

public final class AdultLiveVodNavListener implements View.OnTouchListener {
    public final AdultLiveFragment fragment;

    public AdultLiveVodNavListener(AdultLiveFragment fragment) {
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
        // Only ACTION_DOWN (0) navigates, so a drag or a lift on the view does not trigger it.
        if (action != null && action.intValue() == 0) {
            ViewUtils.navigate$default(fragment, R.id.action_adultLiveFragment_to_adultVodFragment, null, null, null, 14);
        }
        // Returns the view's own onTouchEvent result; a null view reports the event as handled.
        return it == null ? true : it.onTouchEvent(motionEvent);
    }
}
