/*
 * On click, shows the series player's controls and subtitle list. It then launches the coroutine
 * from the fragment's onViewCreated block in the fragment's lifecycle scope, so the coroutine is
 * tied to that fragment's lifecycle.
 */
package app.ui.player;

import android.view.View;

import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment;
import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment$onViewCreated$1$2;

import kotlinx.coroutines.Dispatchers;

import app.util.ViewUtils;

public final class PlayerControlsClickListener implements View.OnClickListener {
    public final SerieExoPlayerFragment fragment;

    public PlayerControlsClickListener(SerieExoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        SerieExoPlayerFragment fragment = this.fragment;

        String.valueOf(fragment.subtitleAdapter != null);
        // Both views are made visible synchronously in the click handler, before the coroutine is
        // started.
        ViewUtils.showView(fragment.getControls());
        ViewUtils.showView(fragment.getSubtitleList());

        // launch the fragment's coroutine in its lifecycle scope on the main dispatcher
        androidx.lifecycle.LifecycleCoroutineScope scope = z0.q.k.c(fragment);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        g1.n.q.a.e1.m.s1.a.X0(scope,
                h1.a.e2.q.c,
                null, new SerieExoPlayerFragment$onViewCreated$1$2(fragment, null), 2, null);
    }

}
