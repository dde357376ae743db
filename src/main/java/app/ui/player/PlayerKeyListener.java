/*
 * Handles remote and keyboard keys for the movie player dialog. On release, Back closes one layer
 * at a time: first the subtitle list, then the episode panel, then the playback controller. When
 * none of these shows, it pauses playback, hands a new ExoPlayerFragment$saveLastDuration$1 to X0
 * and dismisses the fragment. Centre or Enter brings up the controller. On press, Back is consumed
 * and the rewind, fast-forward, pause and play/pause keys show the controller.
 */
package app.ui.player;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.exoplayer2.Player;

import com.welvania.iptv.ui.view.player.ExoPlayerFragment;
import com.welvania.iptv.ui.view.player.ExoPlayerFragment$saveLastDuration$1;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerKeyListener implements DialogInterface.OnKeyListener {
    public final ExoPlayerFragment player;

    public PlayerKeyListener(ExoPlayerFragment player) {
        this.player = player;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        ExoPlayerFragment player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            if (i != KeyEvent.KEYCODE_BACK) {
                if (i == KeyEvent.KEYCODE_DPAD_CENTER || i == KeyEvent.KEYCODE_ENTER) {
                    // This is skipped while the subtitle list is visible, so centre or Enter there
                    // does not bring up the controller.
                    if (player.getSubtitleListView().getVisibility() != View.VISIBLE && !player.getBinding().playerView.isControllerVisible()) {
                        player.getBinding().playerView.showController();
                    }
                    String.valueOf(player.getBinding().playerView.getPlayer().isPlaying());
                }
            } else if (player.getSubtitleListView().getVisibility() == View.VISIBLE) {
                ViewUtils.hide(player.getSubtitleListView());
                ViewUtils.hide(player.getOverlay());
                // Focus returns to the subtitle button, so the next key press starts from it.
                player.getSubtitleButton().requestFocus();
            } else if (player.getEpisodePanel().getVisibility() == View.VISIBLE) {
                ViewUtils.hide(player.getOverlay());
                ViewUtils.hide(player.getEpisodePanel());
            } else if (player.getBinding().playerView.isControllerVisible()) {
                player.getBinding().playerView.hideController();
            } else {
                // getPlayer can return null; playback is paused only when a player exists and is
                // playing.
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
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // Returning true consumes the Back press; its release is handled by the ACTION_UP
            // branch above.
            if (i == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            if (i == KeyEvent.KEYCODE_MEDIA_REWIND) {
                player.getBinding().playerView.showController();
            }
            if (i == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                player.getBinding().playerView.showController();
            }
            if (i == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                player.getBinding().playerView.showController();
            }
            if (i == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                player.getBinding().playerView.showController();
            }
        }
        // Every other event, a Back release included, returns false.
        return false;
    }
}
