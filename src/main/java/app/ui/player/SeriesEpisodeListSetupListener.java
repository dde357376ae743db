/*
 * Opens the episode picker of the series player. A click builds an EpisodeAdapter from the
 * fragment's episodes, stores it on the fragment and binds it to the episode list. It then hands a
 * new SerieExoPlayerFragment$onViewCreated$2$1 to X0. Finally it shows the overlay, list and hint,
 * moves focus to the list and installs SeriesEpisodeClickListener to handle the pick.
 */
package app.ui.player;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.series.Episode;
import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment;
import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment$onViewCreated$2$1;

import app.player.adapters.EpisodeAdapter;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SeriesEpisodeListSetupListener implements View.OnClickListener {
    public final SerieExoPlayerFragment player;

    public SeriesEpisodeListSetupListener(SerieExoPlayerFragment player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        SerieExoPlayerFragment player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        Context requireContext = player.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        List<Episode> episodes = player.episodes;
        EpisodeAdapter adapter = new EpisodeAdapter(requireContext, episodes);
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        // Each click replaces the previous adapter with a fresh one, so the list matches the
        // episodes list as it is at that moment.
        player.episodeAdapter = adapter;
        if (n1.a.b.d() > 0) {
            n1.a.b.c(null, Intrinsics.stringPlus("johndoe ", player.episodes));
        }
        ListView listView = player.getEpisodeListView();
        EpisodeAdapter episodeAdapter = player.episodeAdapter;
        if (episodeAdapter != null) {
            listView.setAdapter(episodeAdapter);
            g1.n.q.a.e1.m.s1.a.X0(z0.q.k.c(player), h1.a.e2.q.c, null,
                    new SerieExoPlayerFragment$onViewCreated$2$1(player, null), 2, null);
            ViewUtils.show(player.getOverlay());
            ViewUtils.show(player.getEpisodeListView());
            ViewUtils.show(player.getHintView());
            player.getHintView().setText(player.getString(R.string.please_select_episode));
            // Focus goes to the list, so the next directional key moves through its rows.
            player.getEpisodeListView().requestFocus();
            player.getEpisodeListView().setOnItemClickListener(new SeriesEpisodeClickListener(player));
            return;
        }
        // This is reached only when episodeAdapter reads back null, and it throws the
        // uninitialized-property error.
        Intrinsics.throwUninitializedPropertyAccessException("episodeAdapter");
        throw null;
    }
}
