/*
 * Reacts to each new Resource for the kids language list. Loading may pass a message to n1.a.b.c,
 * error passes the throwable to n1.a.b.a, and success fills the fragment's grid. On success it
 * filters the languages and builds a new KidsLanguageAdapter, which it stores on the fragment
 * where KidsLanguageItemClickListener reads it. It then restores the saved position as both the
 * highlighted item and the scroll position.
 */
package app.ui.kids.language.listeners;

import android.content.Context;
import android.widget.GridView;

import androidx.lifecycle.Observer;

import app.data.resource.Resource;
import app.prefs.PreferencesHelper;
import app.ui.kids.language.adapter.KidsLanguageAdapter;

import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;
import com.welvania.iptv.ui.view.kids.language.KidsLanguageFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

public final class KidsLanguageObserver implements Observer<Object> {
    public final KidsLanguageFragment fragment;

    public KidsLanguageObserver(KidsLanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        // status order: 0 = success, 1 = error, 2 = loading
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // The loading message is passed on only when n1.a.b.d() returns more than zero.
                if (ordinal == 2 && n1.a.b.d() > 0) {
                    n1.a.b.c(null, "Loading");
                }
            } else {
                n1.a.b.a(resource.throwable);
            }
        } else {
            List data = (List) resource.data;
            ArrayList languageList;
            // A null data list leaves languageList null, and the requireNonNull below then throws,
            // so the success branch needs non-null data.
            if (data == null) {
                languageList = null;
            } else {
                // keep the "all" entry (id 0) and languages that have kids content
                languageList = new ArrayList<>();
                for (Object item : data) {
                    DralatraLanguage language = (DralatraLanguage) item;
                    Integer id = language.id;
                    boolean keep;
                    // A null id is treated like a non-zero one, so only id 0 skips the kids check.
                    // Every other entry must have a non-null isKidsContentExist and is kept only
                    // when it equals 1. Example: ids 0, 5 (flag 1) and 7 (flag 0) leave ids 0 and
                    // 5.
                    if (id == null || id.intValue() != 0) {
                        keep = Objects.requireNonNull(language.isKidsContentExist).intValue() == 1;
                    } else {
                        keep = true;
                    }
                    if (keep) {
                        languageList.add(item);
                    }
                }
            }
            Context context = fragment.requireContext();
            // A fresh adapter replaces any earlier one each time a success arrives.
            fragment.languageAdapter = new KidsLanguageAdapter(context, Objects.requireNonNull(languageList));
            GridView list = fragment.getBinding().list;
            list.setAdapter(fragment.languageAdapter);
            KidsLanguageAdapter adapter = fragment.languageAdapter;
            String savedPosition = PreferencesHelper.defaultPrefs(fragment.requireContext())
                    .getString("lastKidsLanguagePosition", "0");
            h1.b.l.b json = PreferencesHelper.json;
            Class<Integer> intClass = int.class;
            // The saved position indexes the filtered list, not the raw data, because the click
            // listener stores positions taken from this adapter's grid.
            adapter.selectedPosition = (Integer) json.a(
                    g1.n.q.a.e1.m.s1.a.J1(json.b.k, Reflection.typeOf(intClass)), savedPosition);
            adapter.notifyDataSetChanged();
            GridView selectionList = fragment.getBinding().list;
            String selectionPosition = PreferencesHelper.defaultPrefs(fragment.requireContext())
                    .getString("lastKidsLanguagePosition", "0");
            // setSelectionFromTop scrolls the grid so the saved item sits 200 pixels below its top
            // edge. The position is read from preferences again and gives the same value as above.
            selectionList.setSelectionFromTop((Integer) json.a(
                    g1.n.q.a.e1.m.s1.a.J1(json.b.k, Reflection.typeOf(intClass)), selectionPosition), 200);
        }
    }
}
