/*
 * Reacts to each Resource carrying the fragment's subtitleList. Ordinal 0 stores the list and
 * builds the picker's entries: an Off entry followed by the current URL's subtitles. When a saved
 * language matches one of them, it binds a MovieSubtitleAdapter to the subtitle list view. It then
 * installs SubtitleToggleClickListener on the episode button and SubtitleButtonClickListener,
 * holding those same entries, on the subtitle button. Ordinal 1 passes the throwable to n1.a.b.a,
 * and ordinal 2 passes "Loading" to n1.a.b.c.
 */
package app.ui.player;

import android.content.Context;
import android.widget.ImageButton;

import androidx.lifecycle.Observer;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;
import com.welvania.iptv.api.models.dralatra.movies.MovieList;
import com.welvania.iptv.ui.view.player.ExoPlayerFragment;

import app.prefs.PreferencesHelper;
import app.data.resource.Resource;
import app.player.adapters.MovieSubtitleAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SubtitleListObserver implements Observer {
    public final ExoPlayerFragment player;

    public SubtitleListObserver(ExoPlayerFragment player) {
        this.player = player;
    }

    @Override
    public final void onChanged(Object obj) {
        ExoPlayerFragment player = this.player;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(player, "this$0");
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            Object obj2 = resource.data;
            Intrinsics.checkNotNull(obj2);
            Intrinsics.checkNotNullParameter((List) obj2, "<set-?>");
            player.subtitleList = (List) obj2;
            ArrayList subtitles = new ArrayList();
            String offText = player.getString(R.string.off);
            // Off always sits at index 0 with language "-2121", which SubtitleItemClickListener
            // maps to no subtitle.
            subtitles.add(0, new MovieList.Data.Subtitle("-2121", offText));
            MovieList.Data.Url url = player.currentUrl;
            // With no current URL, or a URL without subtitles, the picker holds only Off.
            if (url != null) {
                Intrinsics.checkNotNull(url);
                Collection urlSubtitles = url.subtitles;
                if (urlSubtitles != null && !urlSubtitles.isEmpty()) {
                    MovieList.Data.Url url2 = player.currentUrl;
                    Intrinsics.checkNotNull(url2);
                    List list = url2.subtitles;
                    Intrinsics.checkNotNull(list);
                    subtitles.addAll(list);
                }
            }
            Context context = player.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The last chosen language is stored as JSON under "lastVodLanguage" and read back as
            // a DralatraLanguage. An id that is null or -1 skips the matching below.
            String string = PreferencesHelper.getPreferences(context).getString("lastVodLanguage", "");
            h1.b.l.b jsonParser = PreferencesHelper.jsonParser;
            Intrinsics.checkNotNull(string);
            Integer num = ((DralatraLanguage) jsonParser.a(g1.n.q.a.e1.m.s1.a.J1(jsonParser.b_3.k,
                    g1.j.b.j.f(DralatraLanguage.class)), string)).id;
            if (!(num == null || num.intValue() == -1)) {
                int i2 = 0;
                // i2 counts entries, and the >= 0 test fails only after int overflow, which then
                // throws. Each entry's language is parsed as an integer, so a non-numeric language
                // throws NumberFormatException, and Off parses to -2121.
                for (Object object : subtitles) {
                    int i3 = i2 + 1;
                    if (i2 >= 0) {
                        Intrinsics.checkNotNull((MovieList.Data.Subtitle) object);
                        String str = ((MovieList.Data.Subtitle) object).language;
                        // Example: a saved id of 7 with entries Off, "3" and "7" matches at index
                        // 2.
                        if (Intrinsics.areEqual(str == null ? null : Integer.parseInt(str), num)) {
                            MovieList.Data.Subtitle subtitle = ((MovieList.Data.Subtitle) subtitles.get(i2));
                            int i4 = 0;
                            // For a matching entry, this loop walks the languages and rebuilds and
                            // rebinds the adapter on each pass until a language id equals the
                            // entry's language. So the adapter is bound whenever languages is
                            // non-empty, even with no equal id. If languages is empty, nothing is
                            // bound here.
                            for (DralatraLanguage dralatraLanguage : player.getLanguages()) {
                                int i5 = i4 + 1;
                                if (i4 >= 0) {
                                    Context context2 = player.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                                    List languages = player.getLanguages();
                                    MovieSubtitleAdapter adapter = new MovieSubtitleAdapter(context2, subtitles, languages);
                                    Intrinsics.checkNotNullParameter(adapter, "<set-?>");
                                    player.subtitleAdapter = adapter;
                                    player.getSubtitleAdapter().notifyDataSetChanged();
                                    player.getSubtitleListView().setAdapter(player.getSubtitleAdapter());
                                    Integer current = dralatraLanguage.id;
                                    Intrinsics.checkNotNull(subtitle);
                                    String languageId = subtitle.language;
                                    if (Intrinsics.areEqual(current, languageId == null ? null : Integer.parseInt(languageId))) {
                                        break;
                                    }
                                    i4 = i5;
                                } else {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                        }
                        i2 = i3;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            // The episode button must be set before this runs. When it reads null, the
            // uninitialized-property error is thrown and neither button gets a listener.
            ImageButton imageButton = player.playerEpissodeButton;
            if (imageButton != null) {
                imageButton.setOnClickListener(new SubtitleToggleClickListener(player));
                player.getSubtitleButton().setOnClickListener(new SubtitleButtonClickListener(player, subtitles));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("playerEpissodeButton");
            throw null;
        } else if (ordinal != 1) {
            if (ordinal == 2 && n1.a.b.d() > 0) {
                n1.a.b.c(null, "Loading");
            }
        } else {
            n1.a.b.a(resource.throwable);
        }
    }
}
