/*
 * Shows the movie player's overlay and episode panel, then hands a new
 * ExoPlayerFragment$checkSubtitleButton$2$1 to X0. SubtitleListObserver installs this listener on
 * the episode button, and Back in PlayerKeyListener hides the panel again.
 */
package app.ui.player;

import android.view.View;

import com.welvania.iptv.ui.view.player.ExoPlayerFragment;
import com.welvania.iptv.ui.view.player.ExoPlayerFragment$checkSubtitleButton$2$1;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleToggleClickListener implements View.OnClickListener {
    public final ExoPlayerFragment player;

    public SubtitleToggleClickListener(ExoPlayerFragment player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        ExoPlayerFragment player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        ViewUtils.show(player.getOverlay());
        ViewUtils.show(player.getEpisodePanel());
        g1.n.q.a.e1.m.s1.a.X0(z0.q.k.c(player), h1.a.e2.q.c, null,
                new ExoPlayerFragment$checkSubtitleButton$2$1(player, null), 2, null);
    }
}
