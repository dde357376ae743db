package com.welvania.iptv.ui.view.kids;

import android.view.MotionEvent;
import android.view.View;

/**
 * The header's right button: the touch is left to the view's own handling. Holds no state, so one
 * instance serves every caller.
 */
public final class SharedTouchListener implements View.OnTouchListener {
    public static final SharedTouchListener INSTANCE = new SharedTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // False leaves the touch unconsumed, so the view's own click and focus handling still run.
        return false;
    }
}
