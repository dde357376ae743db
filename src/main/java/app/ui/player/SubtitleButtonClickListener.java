/*
 * Opens the subtitle picker of the movie player. Each click wraps the captured subtitles and the
 * fragment's languages in a new MovieSubtitleAdapter, stores it as the fragment's subtitleAdapter
 * and binds it to the subtitle list view. It then shows the overlay and the list and hands a new
 * ExoPlayerFragment$checkSubtitleButton$3$1 to X0.
 */
package app.ui.player;

import android.content.Context;
import android.view.View;

import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;
import com.welvania.iptv.ui.view.player.ExoPlayerFragment;
import com.welvania.iptv.ui.view.player.ExoPlayerFragment$checkSubtitleButton$3$1;

import app.player.adapters.MovieSubtitleAdapter;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleButtonClickListener implements View.OnClickListener {
    public final ExoPlayerFragment player;

    /**
     * SubtitleListObserver builds this list with an Off entry at index 0 followed by the current
     * URL's subtitles, so the picker's first row is Off.
     */
    public final ArrayList subtitles;

    public SubtitleButtonClickListener(ExoPlayerFragment player, ArrayList subtitles) {
        this.player = player;
        this.subtitles = subtitles;
    }

    @Override
    public final void onClick(View view) {
        ExoPlayerFragment player = this.player;
        ArrayList subtitles = this.subtitles;
        Intrinsics.checkNotNullParameter(player, "this$0");
        Intrinsics.checkNotNullParameter(subtitles, "$subtitles");
        Context requireContext = player.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        List<DralatraLanguage> languages = player.getLanguages();
        MovieSubtitleAdapter adapter = new MovieSubtitleAdapter(requireContext, subtitles, languages);
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        player.subtitleAdapter = adapter;
        System.out.println((Object) player.getSubtitleAdapter());
        // The view is bound after the assignment, so it receives the adapter created on this
        // click, not an earlier one.
        player.getSubtitleListView().setAdapter(player.getSubtitleAdapter());
        ViewUtils.show(player.getOverlay());
        ViewUtils.show(player.getSubtitleListView());
        g1.n.q.a.e1.m.s1.a.X0(z0.q.k.c(player), h1.a.e2.q.c, null,
                new ExoPlayerFragment$checkSubtitleButton$3$1(player, null), 2, null);
    }
}
