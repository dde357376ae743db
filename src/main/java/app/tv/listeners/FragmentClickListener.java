/*
 * Turns a click on the view it is attached to into a call to the fragment's seekForwardFocus. The
 * only state it uses is the fragment passed to the constructor.
 */
package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;

/**
 * Click listener that forwards to {@link TvFragment#seekForwardFocus()}.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * This is fixed at construction, and every click acts on this same fragment.
     */
    public final TvFragment fragment;

    @Override
    public final void onClick(View v) {
        TvFragment fragment = this.fragment;
        int i = TvFragment.initMarker;
        g1.j.b.h.e(fragment, "this$0");
        fragment.seekForwardFocus();
    }

    public FragmentClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
