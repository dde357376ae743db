package app.ui.player;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.google.android.exoplayer2.Player;

import com.welvania.iptv.ui.view.player.ExoPlayerFragment;
import com.welvania.iptv.ui.view.player.ExoPlayerFragment$saveLastDuration$1;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles remote keys while the player dialog is showing.
 */
public final class PlayerKeyListener implements DialogInterface.OnKeyListener {
    public final ExoPlayerFragment player;

    public PlayerKeyListener(ExoPlayerFragment player) {
        this.player = player;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        ExoPlayerFragment player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        // Action 1 is key up. Key 4 is Back; 23 and 66 are D-pad centre and Enter.
        if (keyEvent.getAction() == 1) {
            if (i != 4) {
                if (i == 23 || i == 66) {
                    // Centre or Enter shows the controller only when the subtitle list is hidden
                    // and the controller is not already visible.
                    if (player.getSubtitleListView().getVisibility() != 0 && !player.getBinding().playerView.isControllerVisible()) {
                        player.getBinding().playerView.showController();
                    }
                    String.valueOf(player.getBinding().playerView.getPlayer().isPlaying());
                }
            } else if (player.getSubtitleListView().getVisibility() == 0) {
                ViewUtils.hide(player.getSubtitleListView());
                ViewUtils.hide(player.getOverlay());
                player.getSubtitleButton().requestFocus();
            } else if (player.getEpisodePanel().getVisibility() == 0) {
                ViewUtils.hide(player.getOverlay());
                ViewUtils.hide(player.getEpisodePanel());
            } else if (player.getBinding().playerView.isControllerVisible()) {
                player.getBinding().playerView.hideController();
            } else {
                Player player2 = player.getBinding().playerView.getPlayer();
                if (player2 != null && player2.isPlaying()) {
                    Player player3 = player.getBinding().playerView.getPlayer();
                    Intrinsics.checkNotNull(player3);
                    player3.setPlayWhenReady(false);
                }
                g1.n.q.a.e1.m.s1.a.X0(z0.q.k.c(player), null, null,
                        new ExoPlayerFragment$saveLastDuration$1(player, null), 3, null);
                player.dismiss();
            }
        }
        // Key down for Back is consumed so only its key up acts. Rewind, fast-forward, pause and
        // play-pause only reveal the controller and still return false.
        if (keyEvent.getAction() == 0) {
            if (i == 4) {
                return true;
            }
            if (i == 89) {
                player.getBinding().playerView.showController();
            }
            if (i == 90) {
                player.getBinding().playerView.showController();
            }
            if (i == 127) {
                player.getBinding().playerView.showController();
            }
            if (i == 85) {
                player.getBinding().playerView.showController();
            }
        }
        return false;
    }
}
