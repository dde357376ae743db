/*
 * Handles a tap on a row of the series episode list. The row position becomes episodeIndex. If
 * both it and seasonIndex are in range, currentUrl becomes the episode's first URL and the chosen
 * subtitle is refreshed. The episode then becomes the current and playing episode, the source
 * index resets, and loadSources runs from 0. Otherwise a not-found toast appears. In both cases
 * the title is rewritten and the overlay, episode list and hint are hidden.
 */
package app.ui.player;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.series.Data;
import com.welvania.iptv.api.models.dralatra.series.Episode;
import com.welvania.iptv.api.models.dralatra.series.Season;
import com.welvania.iptv.api.models.dralatra.series.Subtitle;
import com.welvania.iptv.api.models.dralatra.series.Url;
import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class SeriesEpisodeClickListener implements AdapterView.OnItemClickListener {
    public final SerieExoPlayerFragment player;

    public SeriesEpisodeClickListener(SerieExoPlayerFragment player) {
        this.player = player;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j2) {
        SerieExoPlayerFragment player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        // episodeIndex is set before the range check, so a tap that fails the check still changes
        // the episode number the title shows.
        player.episodeIndex = i;
        List<Season> list = player.getSeries().seasons;
        Intrinsics.checkNotNull(list);
        Season season = list.get(player.seasonIndex);
        Episode episode = null;
        // Any episode of the season passes, up to the last index (m gives size minus 1).
        if (i <= b1.b.a.a.a.m(season == null ? null : season.episodes, 1)
                && player.seasonIndex <= b1.b.a.a.a.m(player.getSeries().seasons, 1)) {
            Data data = player.getSeries();
            Intrinsics.checkNotNull(data);
            List<Season> list2 = data.seasons;
            Season season1 = list2 == null ? null : list2.get(player.seasonIndex);
            Intrinsics.checkNotNull(season1);
            List<Episode> list3 = season1.episodes;
            Episode episode1 = list3 == null ? null : list3.get(i);
            Intrinsics.checkNotNull(episode1);
            List<Url> list4 = episode1.urls;
            // A newly picked episode always starts from its first URL. A null urls list leaves
            // currentUrl null and fails the check below.
            player.currentUrl = list4 == null ? null : list4.get(0);
            Url url = player.currentUrl;
            Intrinsics.checkNotNull(url);
            Collection urlSubtitles = url.subtitles;
            if (urlSubtitles != null && !urlSubtitles.isEmpty()) {
                String str = player.selectedSubtitle;
                // A subtitle choice changes only when one was already made: it becomes the url of
                // the new URL's first subtitle. A null or empty choice stays as it is.
                if (str != null && str.length() != 0) {
                    Url url2 = player.currentUrl;
                    Intrinsics.checkNotNull(url2);
                    List<Subtitle> list5 = url2.subtitles;
                    Intrinsics.checkNotNull(list5);
                    Subtitle subtitle = list5.get(0);
                    player.selectedSubtitle = String.valueOf(subtitle == null ? null : subtitle.url);
                }
            }
            List<Season> list6 = player.getSeries().seasons;
            Season season2 = list6 == null ? null : list6.get(player.seasonIndex);
            Intrinsics.checkNotNull(season2);
            List<Episode> list7 = season2.episodes;
            if (list7 != null) {
                episode = list7.get(i);
            }
            Intrinsics.checkNotNull(episode);
            player.setCurrentEpisode(episode);
            player.playingEpisode = i;
            // sourceIndex goes back to 0, so loading starts from the new episode's first source,
            // and 0L is passed as its start position.
            player.sourceIndex = 0;
            player.loadSources(0L);
        } else {
            Toast.makeText(player.requireContext(),
                    player.requireContext().getString(R.string.not_found_episode_season), 0).show();
        }
        // Both indices are shown 1-based: seasonIndex 0 and episodeIndex 4 give "name | Season 1 |
        // Episode 5".
        StringBuilder s = new StringBuilder().append(player.getSeries().name);
        s.append(" | Season ");
        s.append(player.seasonIndex + 1);
        s.append(" | Episode ");
        s.append(player.episodeIndex + 1);
        player.getTitleView().setText(s.toString());
        ViewUtils.hide(player.getOverlay());
        ViewUtils.hide(player.getEpisodeListView());
        ViewUtils.hide(player.getHintView());
    }
}
