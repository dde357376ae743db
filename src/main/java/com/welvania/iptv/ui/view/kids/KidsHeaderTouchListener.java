package com.welvania.iptv.ui.view.kids;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * The header's left button: brings back the genre column that the right key hides, and moves the
 * focus into it. The touch is consumed, so only its release acts.
 */
public final class KidsHeaderTouchListener implements View.OnTouchListener {
    public final KidsFragment fragment;

    public KidsHeaderTouchListener(KidsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Down and move events do nothing. The binding is null once the view is destroyed.
        if (event.getAction() == MotionEvent.ACTION_UP && fragment.binding != null) {
            ListView genres = fragment.binding.kidsGenre;
            genres.setVisibility(View.VISIBLE);
            genres.requestFocus();
        }
        // Always true, so the view's own click handling never sees this touch.
        return true;
    }
}
