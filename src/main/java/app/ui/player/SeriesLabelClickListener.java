/*
 * On click, calls changeEpisode$default on the series fragment and then rewrites the title from
 * seasonIndex and episodeIndex, both shown 1-based: seasonIndex 1 and episodeIndex 0 read "name |
 * Season 2 | Episode 1".
 */
package app.ui.player;

import android.view.View;

import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesLabelClickListener implements View.OnClickListener {
    public final SerieExoPlayerFragment player;

    public SeriesLabelClickListener(SerieExoPlayerFragment player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        SerieExoPlayerFragment player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        SerieExoPlayerFragment.changeEpisode$default(player, 0L, 1);
        StringBuilder s = new StringBuilder().append(player.getSeries().name);
        s.append(" | Season ");
        s.append(player.seasonIndex + 1);
        s.append(" | Episode ");
        s.append(player.episodeIndex + 1);
        player.getTitleView().setText(s.toString());
    }
}
