/*
 * Reacts to the language list resource for the VOD language dialog. On ordinal 0 it filters the
 * list, builds a new LanguageAdapter on the fragment and sets it on the grid. It then restores the
 * highlighted item and the scroll position from the lastVodLanguagePosition preference that
 * VodLanguageItemClickListener writes. The other ordinals pass the throwable on or emit a loading
 * message, and they leave the grid untouched.
 */
package app.vod.language;

import android.content.Context;
import android.widget.GridView;

import app.data.resource.Resource;
import app.prefs.PreferencesHelper;
import app.ui.vod.language.adapter.LanguageAdapter;

import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;
import com.welvania.iptv.ui.view.vod.language.VodLanguageFragment;

import g1.j.b.h;
import g1.j.b.j;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

public final class VodLanguageObserver implements Observer {
    public final VodLanguageFragment fragment;

    public VodLanguageObserver(VodLanguageFragment vodLanguageFragment) {
        this.fragment = vodLanguageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VodLanguageFragment vodLanguageFragment = this.fragment;
        Resource resource = (Resource) obj;
        int i = VodLanguageFragment.BASE_CONSTANT;
        h.e(vodLanguageFragment, "this$0");
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && n1.a.b.d() > 0) {
                    n1.a.b.c(null, "Loading");
                }
            } else {
                n1.a.b.a(resource.throwable);
            }
        } else {
            Iterable list2 = (List) resource.data;
            ArrayList list;
            if (list2 == null) {
                list = null;
            } else {
                list = new ArrayList<>();
                for (Object next : list2) {
                    DralatraLanguage dralatraLanguage = (DralatraLanguage) next;
                    Integer id = dralatraLanguage.id;
                    boolean z;
                    // Language 0 is always kept; others need movie content and must not match "adult"
                    if (id == null || id.intValue() != 0) {
                        // A null id also reaches this branch, so it is judged like any nonzero id.
                        // Its isMovieContentExist must be 1 and its name must not be "adult".
                        Integer num = dralatraLanguage.isMovieContentExist;
                        h.c(num);
                        if (num.intValue() == 1) {
                            String str3 = dralatraLanguage.name;
                            h.c(str3);
                            // The true argument makes the comparison ignore case, so "Adult" and
                            // "ADULT" are dropped as well. For example, id 5 with flag 1 and name
                            // "ADULT" is dropped, id 5 with flag 0 is dropped, and id 0 is kept
                            // whatever its flag.
                            z = !StringsKt.equals(str3, "adult", true);
                        } else {
                            z = false;
                        }
                    } else {
                        z = true;
                    }
                    if (z) {
                        list.add(next);
                    }
                }
            }
            Context w0 = vodLanguageFragment.requireContext();
            h.d(w0, "requireContext()");
            h.c(list);
            // A new adapter replaces the old one on every ordinal-0 update, so the selection is
            // not carried over from the old adapter. It is restored from preferences a few steps
            // later.
            vodLanguageFragment.languageAdapter = new LanguageAdapter(w0, list);
            if (h.a("iptv", "iptv_tablet")) {
                vodLanguageFragment.getBinding().languageGridView.setNumColumns(4);
            }
            GridView gridView = vodLanguageFragment.getBinding().languageGridView;
            LanguageAdapter languageAdapter = vodLanguageFragment.languageAdapter;
            if (languageAdapter == null) {
                h.l("languageAdapter");
                throw null;
            }
            gridView.setAdapter(languageAdapter);
            LanguageAdapter languageAdapter2 = vodLanguageFragment.languageAdapter;
            if (languageAdapter2 == null) {
                h.l("languageAdapter");
                throw null;
            }
            Context w02 = vodLanguageFragment.requireContext();
            h.d(w02, "requireContext()");
            String string = PreferencesHelper.getPreferences(w02).getString("lastVodLanguagePosition", "");
            h1.b.l.b jsonParser = PreferencesHelper.jsonParser;
            h.c(string);
            h1.b.m.a module = jsonParser.b_3.k;
            Class<Integer> intClass = int.class;
            // The saved JSON position is an index into the filtered list, the same index the click
            // listener compares taps against and writes.
            languageAdapter2.selectedPosition = (Integer) jsonParser.a(g1.n.q.a.e1.m.s1.a.J1(module, j.f(intClass)), string);
            languageAdapter2.notifyDataSetChanged();
            GridView gridView2 = vodLanguageFragment.getBinding().languageGridView;
            Context w03 = vodLanguageFragment.requireContext();
            h.d(w03, "requireContext()");
            String string2 = PreferencesHelper.getPreferences(w03).getString("lastVodLanguagePosition", "");
            h.c(string2);
            // The same saved position is read again to scroll the grid so that the item sits 200
            // pixels below the top edge.
            gridView2.setSelectionFromTop((Integer) jsonParser.a(g1.n.q.a.e1.m.s1.a.J1(jsonParser.b_3.k, j.f(intClass)), string2), 200);
        }
    }
}
