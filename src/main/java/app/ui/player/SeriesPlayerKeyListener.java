/*
 * Routes key events from the series player dialog to the fragment's views and its player. Releases
 * of back, center or enter, and media next or previous act on the UI, and presses of rewind and
 * fast-forward show the player controller. The method returns true only for a back press; every
 * other event returns false, so the dialog processes it itself.
 */
package app.ui.player;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.exoplayer2.Player;

import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment;

import java.util.Objects;

import app.util.ViewUtils;

/**
 * Key handling for the series player dialog. Navigation keys act on release. Back is consumed on
 * press.
 */
public final class SeriesPlayerKeyListener implements DialogInterface.OnKeyListener {
    public final SerieExoPlayerFragment fragment;

    public SeriesPlayerKeyListener(SerieExoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog,
                               int keyCode, KeyEvent event) {
        SerieExoPlayerFragment fragment = this.fragment;
        // Stays false for all releases, so no key release is reported as handled.
        boolean handled = false;

        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (keyCode) {
                // Back closes the innermost open layer first: a side list, then the player
                // view's own UI, then pauses playback if not loading. While loading, it hides the
                // loading and control views.
                case KeyEvent.KEYCODE_BACK:
                    // If any of the three side lists is visible, all six overlay views are hidden
                    // together, so one back release closes every open list at once rather than
                    // only one.
                    if (fragment.getSourceListView().getVisibility() == View.VISIBLE
                            || fragment.getSubtitleList().getVisibility() == View.VISIBLE
                            || fragment.getEpisodeListView().getVisibility() == View.VISIBLE) {
                        ViewUtils.hideView(fragment.getSourceListView());
                        ViewUtils.hideView(fragment.getSubtitleList());
                        ViewUtils.hideView(fragment.getEpisodeListView());
                        ViewUtils.hideView(fragment.getHintView());
                        ViewUtils.hideView(fragment.getControls());
                        ViewUtils.hideView(fragment.getOverlay());
                    } else if (fragment.getPlayerLayout()
                            .playerView
                            .isControllerVisible()) {
                        // Only the controller is hidden; playback continues and the dialog stays
                        // open.
                        fragment.getPlayerLayout()
                                .playerView.hideController();
                    } else if (fragment.getLoadingView().getVisibility() != View.VISIBLE) {
                        // getPlayer can return null, so the pause runs only when a player exists
                        // and is playing; the dialog is dismissed either way.
                        Player player = fragment.getPlayerLayout().
                                playerView.getPlayer();
                        if (player != null && player.isPlaying()) {
                            Player player1 = fragment.getPlayerLayout()
                                    .playerView.getPlayer();
                            Objects.requireNonNull(player1);
                            player1.setPlayWhenReady(false);
                        }
                        fragment.dismiss();
                    } else {
                        // Reached only while the loading view is visible: it hides the loading,
                        // control and playback views but leaves the dialog open.
                        ViewUtils.hideView(fragment.getControls());
                        ViewUtils.hideView(fragment.getLoadingView());
                        ViewUtils.hideView(fragment.getPlaybackControls());
                    }
                    break;

                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    // Center and enter are ignored while a side list or the player view's
                    // own UI is open, so they don't reopen it.
                    if (fragment.getSourceListView().getVisibility() != View.VISIBLE &&
                            fragment.getSubtitleList().getVisibility() != View.VISIBLE &&
                            !fragment.getPlayerLayout().
                                    playerView
                                    .isControllerVisible()) {
                        fragment.getPlayerLayout().
                                playerView
                                .showController();
                    }
                    break;

                // Next and previous act on release, like the other navigation keys, so holding the
                // key does not repeat the step.
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    SerieExoPlayerFragment.playNextEpisode(fragment, 0L, 1);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    SerieExoPlayerFragment.playPreviousEpisode(fragment, 0L, 1);
                // The previous case falls into default, which only breaks.
                default:
                    break;
            }
        }

        // only the back key press is consumed
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                handled = true;
            } else {
                // Rewind and fast-forward presses only show the controller; handled stays false,
                // so the event is still returned as unhandled.
                if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                    fragment.getPlayerLayout().playerView.showController();
                }
                if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                    fragment.getPlayerLayout().playerView.showController();
                }
            }
        }

        return handled;
    }
}
