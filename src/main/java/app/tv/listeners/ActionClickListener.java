/*
 * Turns a click on the view it is attached to into a call to the fragment's seekBackwardFocus. The
 * only state it uses is the fragment passed to the constructor.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

/**
 * Click listener that forwards to {@link TvFragment#seekBackwardFocus()}.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * This is fixed at construction, and every click acts on this same fragment.
     */
    public final TvFragment fragment;

    @Override
    public final void onClick(View v) {
        TvFragment fragment = this.fragment;
        int i = TvFragment.initMarker;
        g1.j.b.h.e(fragment, "this$0");
        fragment.seekBackwardFocus();
    }

    public ActionClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
