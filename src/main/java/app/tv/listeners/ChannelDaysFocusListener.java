package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;
import com.welvania.iptv.ui.view.tv.TvFragment$tvChannelDaysListOnFocusChangeListener$1$1;

/**
 * Focus listener for the channel days list: stores the focus state and, when focused, launches
 * the related coroutine in the fragment's scope.
 */
public final class ChannelDaysFocusListener implements View.OnFocusChangeListener {
    public final TvFragment fragment;

    @Override
    public final void onFocusChange(View v, boolean isFocused) {
        TvFragment fragment = this.fragment;
        int i = TvFragment.initMarker;
        // Throws if the listener was built with a null fragment, so a bad construction fails on
        // the first focus event instead of later.
        g1.j.b.h.e(fragment, "this$0");
        // The flag always follows focus; the coroutine below is only started on gaining focus.
        fragment.dayListEnabled = isFocused;
        if (isFocused) {
            // Every focus gain starts a new coroutine, so repeated focus changes can leave several
            // running at once.
            g1.n.q.a.e1.m.s1.a.X0(fragment.coroutineScope, h1.a.e2.q.c, null, new TvFragment$tvChannelDaysListOnFocusChangeListener$1$1(fragment, null), 2, null);
        }
    }

    public ChannelDaysFocusListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
