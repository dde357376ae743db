/*
 * Observes a resource holding the language list. On status ordinal 0 it stores the languages in
 * the fragment and builds the subtitle choices: an off entry, then every subtitle of the
 * fragment's current url. It then compares them with the last language saved in preferences. When
 * a choice matches the saved id, it sets a SubtitleAdapter over the choices and languages on the
 * subtitle list. The subtitle button always gets a click listener holding the same choices.
 * Ordinal 1 logs the error and ordinal 2 logs loading.
 */
package app.ui.player;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;
import com.welvania.iptv.api.models.dralatra.series.Subtitle;
import com.welvania.iptv.api.models.dralatra.series.Url;
import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.data.resource.Resource;
import app.prefs.PreferencesHelper;
import app.player.adapters.SubtitleAdapter;
import androidx.lifecycle.Observer;

public final class SubtitleObserver implements Observer {
    public final SerieExoPlayerFragment fragment;

    public SubtitleObserver(SerieExoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        SerieExoPlayerFragment fragment = this.fragment;
        Resource it = (Resource) t;

        switch (it.status.ordinal()) {
            case 0:
                List<DralatraLanguage> languages = (List<DralatraLanguage>) it.data;
                Objects.requireNonNull(languages);
                fragment.languages = languages;
                ArrayList<Subtitle> subtitles = new ArrayList<Subtitle>();
                String string = fragment.getString(R.string.off);
                // the "off" entry always comes first
                subtitles.add(0, new Subtitle("-2121", string));
                // The nested checks skip copying when there is no current url, no subtitle list,
                // or an empty one; the choices then hold only the off entry.
                if (fragment.currentUrl != null) {
                    Objects.requireNonNull(fragment.currentUrl);
                    if (fragment.currentUrl.subtitles != null) {
                        Objects.requireNonNull(fragment.currentUrl);
                        Collection subtitleList = fragment.currentUrl.subtitles;
                        Objects.requireNonNull(subtitleList);
                        if (!subtitleList.isEmpty()) {
                            Objects.requireNonNull(fragment.currentUrl);
                            List<Subtitle> subtitlesList = fragment.currentUrl.subtitles;
                            Objects.requireNonNull(subtitlesList);
                            int last = subtitlesList.size() - 1;
                            if (last >= 0) {
                                int i = 0;
                                // Copies indices 0 through last in order. With three url
                                // subtitles, i runs 0, 1, 2 and the loop breaks once next becomes
                                // 3 > last 2, giving four choices including the off entry.
                                while (true) {
                                    int next = i + 1;

                                    Objects.requireNonNull(fragment.currentUrl);
                                    List<Subtitle> currentSubtitles = fragment.currentUrl.subtitles;
                                    Subtitle currentSubtitle = currentSubtitles == null
                                            ? null : currentSubtitles.get(i);
                                    // A null entry in the url's subtitle list throws here instead
                                    // of being copied.
                                    Objects.requireNonNull(currentSubtitle);
                                    subtitles.add(currentSubtitle);

                                    if (next > last) {
                                        break;
                                    }

                                    i = next;
                                }
                            }
                        }
                    }
                }
                // The saved language is stored as a JSON string under lastVodLanguage and read
                // with an empty-string default.
                String subtitle = PreferencesHelper.getPreferences(
                        fragment.requireContext()).getString("lastVodLanguage", "");
                Objects.requireNonNull(subtitle);

                // Parses that JSON into a DralatraLanguage with the helper's JSON parser; only its
                // id is used below.
                DralatraLanguage language = (DralatraLanguage) PreferencesHelper
                        .jsonParser.a(g1.n.q.a.e1.m.s1.a.J1(PreferencesHelper
                        .jsonParser.b_3.k, g1.j.b.j.f(
                        DralatraLanguage.class)), subtitle);
                Integer lastId = language.id;

                // A null id or an id of -1 skips matching, so no adapter is set here and only the
                // button listener follows.
                if (lastId != null && lastId != -1) {
                    int index = 0;

                    // index counts positions in the choices from 0, the off entry; it only grows,
                    // so the overflow branch is reached only if it wraps past Integer.MAX_VALUE.
                    for (Object item : subtitles) {
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Subtitle subtitleItem = (Subtitle) item;

                        if (n1.a.b.d() > 0)
                            n1.a.b.c(null, "hey4");
                        // Integer.parseInt throws NumberFormatException for a non-numeric language
                        // string. A null language compares as null against the non-null lastId and
                        // never matches.
                        if (Objects.equals((subtitleItem.language == null)
                                ? null : Integer.parseInt(subtitleItem.language), lastId)) {
                            Subtitle foundSubtitle =
                                    subtitles.get(index);

                            Subtitle selectedSubtitle = foundSubtitle;
                            int i = 0;

                            Iterator<DralatraLanguage> iterator = fragment.getLanguages().iterator();

                            // Walks the languages until one has the matched subtitle's id; with no
                            // such language it runs through all of them.
                            while (iterator.hasNext()) {
                                Object item2 = iterator.next();
                                int next = i + 1;

                                if (i < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }

                                DralatraLanguage language1 = (DralatraLanguage) item2;
                                // Each iteration replaces fragment.subtitleAdapter with a new one
                                // over the full subtitles and languages lists and sets it on the
                                // list. The adapter shown is the one from the last iteration.
                                fragment.subtitleAdapter = new SubtitleAdapter(
                                        fragment.requireContext(), subtitles, fragment.getLanguages());
                                fragment.getSubtitleAdapter().notifyDataSetChanged();
                                fragment.getSubtitleList().setAdapter(fragment.getSubtitleAdapter());
                                if (Objects.equals(language1.id, (selectedSubtitle.language == null) ?
                                        null : Integer.parseInt(selectedSubtitle.language))) {
                                    String.valueOf(language1.name);
                                    if (n1.a.b.d() > 0)
                                        n1.a.b.c(null, "heyPos: " + index);
                                    break;
                                }
                                i = next;
                            }
                        }
                        // Matching continues after a hit, so if several choices share lastId the
                        // adapter setup repeats for each one.
                        index++;
                    }
                }
                // The listener gets the same list the adapter uses, with the off entry at position
                // 0. It is set whether or not a saved language matched.
                fragment.playerSubtitle.setOnClickListener(new SeriesSubtitleButtonClickListener(fragment, subtitles));
                break;
            case 1:
                // An error status only logs the throwable; the subtitle button keeps whatever
                // listener it already had.
                n1.a.b.a(it.throwable);
                break;
            case 2:
                if (n1.a.b.d() > 0)
                    n1.a.b.c(null, "Loading");
                break;
            default:
        }

    }
}
