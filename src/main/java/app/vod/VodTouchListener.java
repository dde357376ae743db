/*
 * Touch handler that calls showFilter on each ACTION_DOWN (action 0), so a press only opens the
 * filter and never closes it, unlike the toggling touch handler.
 */
package app.vod;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.vod.VodFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VodTouchListener implements View.OnTouchListener {

    public final VodFragment fragment;

    public VodTouchListener(VodFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        VodFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Integer action = event == null ? null : event.getAction();
        if (action != null && action.intValue() == 0) {
            fragment.showFilter();
        }

        // A null view returns true; otherwise the event is passed to the view's own onTouchEvent
        // so its click handling still runs.
        if (v == null) {
            return true;
        }

        return v.onTouchEvent(event);
    }
}
