/*
 * Moves the series player to the next episode on click, then rewrites the title as name | Season n
 * | Episode m.
 */
package app.ui.player;

import android.view.View;

import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment;

public final class NextEpisodeClickListener implements View.OnClickListener {
    public final SerieExoPlayerFragment fragment;

    public NextEpisodeClickListener(SerieExoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        SerieExoPlayerFragment fragment = this.fragment;

        SerieExoPlayerFragment.playNextEpisode(fragment, 0L, 1);
        // The indices are read after playNextEpisode has run and are zero-based: seasonIndex 0 and
        // episodeIndex 2 show as Season 1 | Episode 3.
        fragment.getTitleView().
                setText(fragment.getCurrentEpisode().name + " | Season " + (fragment.seasonIndex + 1) + " | Episode " + (fragment.episodeIndex + 1));
    }

}
