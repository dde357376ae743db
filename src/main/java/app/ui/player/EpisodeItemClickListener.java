package app.ui.player;

import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment;

import app.util.ViewUtils;

/**
 * Switches the series player to the tapped episode and carries the current playback position over
 * to it.
 */
public final class EpisodeItemClickListener implements AdapterView.OnItemClickListener {
    public final SerieExoPlayerFragment fragment;

    public EpisodeItemClickListener(SerieExoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        SerieExoPlayerFragment fragment = this.fragment;

        // The position is read before the source changes, which would otherwise replace the stream
        // it comes from.
        long x = fragment.getPlayerController().getPosition();
        if (n1.a.b.d() > 0) {
            n1.a.b.c(null, "heyDuration: " + x);
        }
        fragment.sourceIndex = position;
        ViewUtils.hideView(fragment.getSourceListView());
        ViewUtils.hideView(fragment.getControls());
        // resolve the picked source (/vod/geturl) and continue from the position saved above
        fragment.loadSources(x);
    }

}
