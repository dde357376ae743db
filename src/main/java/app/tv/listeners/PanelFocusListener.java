package app.tv.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.tv.TvFragment;
import com.welvania.iptv.ui.view.tv.TvFragment$onViewCreated$15$1;

/**
 * Focus listener that stores the focus state and, when focused, launches the related coroutine
 * in the fragment's scope.
 */
public final class PanelFocusListener implements View.OnFocusChangeListener {
    public final TvFragment fragment;

    @Override
    public final void onFocusChange(View v, boolean isFocused) {
        TvFragment fragment = this.fragment;
        int i = TvFragment.initMarker;
        g1.j.b.h.e(fragment, "this$0");
        // The stored flag tracks every focus change, losing focus included, so it is cleared when
        // the view loses focus.
        fragment.programListEnabled = isFocused;
        if (isFocused) {
            // Runs in the fragment's own scope, so nothing is started once that scope is
            // cancelled.
            g1.n.q.a.e1.m.s1.a.X0(fragment.coroutineScope, h1.a.e2.q.c, null, new TvFragment$onViewCreated$15$1(fragment, null), 2, null);
        }
    }

    public PanelFocusListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
