/*
 * Opens the subtitle picker of the series player. Each click builds a SubtitleAdapter from the
 * subtitle list captured at construction and the fragment's languages, stores it as the fragment's
 * subtitleAdapter and binds it to the subtitle list view. It then shows the overlay and the list
 * and hands a new SerieExoPlayerFragment$checkSubtitleButton$2$1 to X0.
 */
package app.ui.player;

import android.content.Context;
import android.view.View;

import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;
import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment;
import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment$checkSubtitleButton$2$1;

import app.player.adapters.SubtitleAdapter;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SeriesSubtitleButtonClickListener implements View.OnClickListener {
    public final SerieExoPlayerFragment player;

    /**
     * This list is captured once when the listener is built, and every click of this listener
     * reuses it.
     */
    public final ArrayList subtitles;

    public SeriesSubtitleButtonClickListener(SerieExoPlayerFragment player, ArrayList subtitles) {
        this.player = player;
        this.subtitles = subtitles;
    }

    @Override
    public final void onClick(View view) {
        SerieExoPlayerFragment player = this.player;
        ArrayList subtitles = this.subtitles;
        Intrinsics.checkNotNullParameter(player, "this$0");
        Intrinsics.checkNotNullParameter(subtitles, "$subtitles");
        Context requireContext = player.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        List<DralatraLanguage> languages = player.getLanguages();
        SubtitleAdapter adapter = new SubtitleAdapter(requireContext, subtitles, languages);
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        player.subtitleAdapter = adapter;
        // The view is bound through getSubtitleAdapter after the assignment above, so it receives
        // the adapter just built.
        player.getSubtitleListView().setAdapter(player.getSubtitleAdapter());
        ViewUtils.show(player.getOverlay());
        ViewUtils.show(player.getSubtitleListView());
        g1.n.q.a.e1.m.s1.a.X0(z0.q.k.c(player), h1.a.e2.q.c, null,
                new SerieExoPlayerFragment$checkSubtitleButton$2$1(player, null), 2, null);
    }
}
