/*
 * Reacts to the language list resource on the movie info dialog. On ordinal 0 it stores the list,
 * shows the movie's language name, and builds the subtitle choices: an "off" entry at index 0
 * followed by every subtitle of the selected source. It then picks the entry whose language
 * matches the id saved under lastVodLanguage, records that entry's index and URL, labels the
 * subtitle button, and installs a new MovieSubtitleAdapter with that entry selected.
 * VodSourceItemClickListener registers this observer each time a source is picked, so the choices
 * follow the current source.
 */
package app.vod.vodinfo;

import android.content.Context;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import app.data.resource.Resource;
import app.di.ui.databinding.VodInfoBinding;
import app.di.ui.databinding.VodInfoBindingImpl;
import app.player.adapters.MovieSubtitleAdapter;
import app.prefs.PreferencesHelper;
import app.util.ViewUtils;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;
import com.welvania.iptv.api.models.dralatra.movies.MovieList;
import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment;

import g1.j.b.h;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.collections.CollectionsKt;

public final class VodInfoObserver implements Observer {
    public final VodInfoFragment fragment;

    public VodInfoObserver(VodInfoFragment vodInfoFragment) {
        this.fragment = vodInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VodInfoFragment vodInfoFragment = this.fragment;
        Resource resource = (Resource) obj;
        int i2 = VodInfoFragment.BASE_CONSTANT;
        h.e(vodInfoFragment, "this$0");
        int ordinal = resource.status.ordinal();
        int i = 0;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && n1.a.b.d() > 0) {
                    n1.a.b.c(null, "getLanguageList() loading");
                }
            } else {
                n1.a.b.a(resource.throwable);
            }
        } else {
            Object t = resource.data;
            h.c(t);
            List list = (List) t;
            h.e(list, "<set-?>");
            // The list is kept on the fragment and later handed, together with the subtitles, to
            // the MovieSubtitleAdapter.
            vodInfoFragment.dralatraLanguages = list;
            VodInfoBinding P0 = vodInfoFragment.getBinding();
            // The movie's own languageId is turned into a name for the binding's languageName.
            Integer num = vodInfoFragment.getMovieItem().languageId;
            h.c(num);
            String str = vodInfoFragment.getLanguageName(num);
            VodInfoBindingImpl bindingImpl = (VodInfoBindingImpl) P0;
            bindingImpl.setLanguageName(str);
            ArrayList<MovieList.Data.Subtitle> arrayList = new ArrayList<>();
            String E = vodInfoFragment.getString(R.string.off);
            // The off entry always sits at index 0, so real subtitles start at index 1. Its
            // language string is also passed through Integer.parseInt by the matching and
            // labelling code below.
            arrayList.add(0, new MovieList.Data.Subtitle("-2121", E));
            // With no selected source, or with subtitles that are null or empty, the list holds
            // only the off entry and the subtitle button's visibility is left unchanged.
            MovieList.Data.Url url = vodInfoFragment.selectedUrl;
            if (url != null) {
                h.c(url);
                if (url.subtitles != null) {
                    MovieList.Data.Url url2 = vodInfoFragment.selectedUrl;
                    h.c(url2);
                    Collection collection = url2.subtitles;
                    h.c(collection);
                    if (!collection.isEmpty()) {
                        MovieList.Data.Url url3 = vodInfoFragment.selectedUrl;
                        h.c(url3);
                        List<MovieList.Data.Subtitle> list2 = url3.subtitles;
                        h.c(list2);
                        // size is the last index, and the loop copies indices 0 through size. For
                        // example, three subtitles give size 2, and indices 0, 1 and 2 land at
                        // positions 1, 2 and 3 of arrayList.
                        int size = list2.size() - 1;
                        if (size >= 0) {
                            int i3 = 0;
                            while (true) {
                                int i4 = i3 + 1;
                                MovieList.Data.Url url4 = vodInfoFragment.selectedUrl;
                                h.c(url4);
                                List<MovieList.Data.Subtitle> list3 = url4.subtitles;
                                MovieList.Data.Subtitle subtitle;
                                // The subtitle list is read again from selectedUrl on every turn
                                // rather than from list2.
                                if (list3 == null) {
                                    subtitle = null;
                                } else {
                                    subtitle = list3.get(i3);
                                }
                                h.c(subtitle);
                                arrayList.add(subtitle);
                                if (i4 > size) {
                                    break;
                                }
                                i3 = i4;
                            }
                        }
                        AppCompatButton appCompatButton = vodInfoFragment.getBinding().changeSubtitleButton;
                        h.d(appCompatButton, "binding.changeSubtitleButton");
                        ViewUtils.show(appCompatButton);
                    }
                }
            }
            Context w0 = vodInfoFragment.requireContext();
            h.d(w0, "requireContext()");
            // The saved language is decoded back into a whole DralatraLanguage, in the form the
            // language dialog stores it, and only its id is used.
            String string = PreferencesHelper.getPreferences(w0).getString("lastVodLanguage", "");
            h1.b.l.b jsonParser = PreferencesHelper.jsonParser;
            h.c(string);
            Integer languageId = ((DralatraLanguage) jsonParser.a(g1.n.q.a.e1.m.s1.a.J1(jsonParser.b_3.k,
                    g1.j.b.j.f(DralatraLanguage.class)), string)).id;
            // The search starts at the off entry. If nothing matches, position 0 stays selected
            // and subtitleUrl is not set here.
            int i5 = 0;
            vodInfoFragment.selectedSubtitlePosition = 0;
            // The loop does not stop at the first match, so the last matching entry wins. For
            // example, matches at 1 and 3 leave position 3 selected.
            for (Object obj2 : arrayList) {
                int i6 = i5 + 1;
                if (i5 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                MovieList.Data.Subtitle subtitle2 = (MovieList.Data.Subtitle) obj2;
                String language = subtitle2.language;
                // Each language string is parsed as an integer and compared with the saved id. A
                // null language compares as null.
                if (h.a(language == null ? null : Integer.valueOf(Integer.parseInt(language)), languageId)) {
                    vodInfoFragment.selectedSubtitlePosition = i5;
                    String s2 = String.valueOf(subtitle2.url);
                    h.e(s2, "<set-?>");
                    vodInfoFragment.subtitleUrl = s2;
                    // i is kept as a local copy of the chosen index for the button label and the
                    // adapter selection below.
                    i = i5;
                }
                i5 = i6;
            }
            Button button = vodInfoFragment.getBinding().changeSubtitleButton;
            // The label comes from the chosen entry's language, so when nothing matched, the off
            // entry's string is parsed here as well.
            String language2 = arrayList.get(i).language;
            h.c(language2);
            button.setText(vodInfoFragment.getLanguageName(Integer.valueOf(Integer.parseInt(language2))));
            Context w02 = vodInfoFragment.requireContext();
            h.d(w02, "requireContext()");
            List<DralatraLanguage> list4 = vodInfoFragment.dralatraLanguages;
            if (list4 == null) {
                h.l("dralatraLanguages");
                throw null;
            }
            // A fresh adapter replaces any earlier one on every success, and its selectedPosition
            // is set before it is attached to the list.
            MovieSubtitleAdapter movieSubtitleAdapter = new MovieSubtitleAdapter(w02, arrayList, list4);
            h.e(movieSubtitleAdapter, "<set-?>");
            vodInfoFragment.subtitleAdapter = movieSubtitleAdapter;
            MovieSubtitleAdapter V0 = vodInfoFragment.getSubtitleAdapter();
            V0.selectedPosition = i;
            V0.notifyDataSetChanged();
            vodInfoFragment.getBinding().vodSubtitleListview.setAdapter(vodInfoFragment.getSubtitleAdapter());
        }
    }
}
