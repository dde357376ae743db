/*
 * Touch handler that toggles the fragment's filter on each ACTION_DOWN (action 0). It then hands
 * the event to the view's own onTouchEvent, so the normal press and click handling still runs.
 */
package app.vod;

import android.view.MotionEvent;
import android.view.View;

import com.welvania.iptv.ui.view.vod.VodFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VodShowTouchListener implements View.OnTouchListener {

    public final VodFragment fragment;

    public VodShowTouchListener(VodFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        VodFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Integer action = event == null ? null : event.getAction();

        if (action != null) {

            if (action.intValue() == 0) {
                fragment.toggleFilter();
            }
        }

        // With no view, the event is reported as consumed; otherwise the result is whatever the
        // view's own handling returns.
        if (view != null) {
            return view.onTouchEvent(event);
        }

        return true;

    }
}
