/*
 * Reacts to a Resource that carries the language list. On status ordinal 0 it keeps only languages
 * that have series content (or id 0), wraps them in a new LanguageAdapter for the fragment's grid,
 * and restores the highlighted item and scroll position saved by the item click listener. Other
 * statuses leave the grid untouched. The adapter is stored on the fragment, so the click listener
 * reads items from this same filtered list, and saved positions refer to the filtered list, not to
 * the raw data.
 */
package app.series.language.listeners;

import android.content.Context;
import android.widget.GridView;

import androidx.lifecycle.Observer;

import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;
import com.welvania.iptv.ui.view.series.language.SeriesLanguageFragment;

import app.data.resource.Resource;
import app.prefs.PreferencesHelper;
import app.ui.vod.language.adapter.LanguageAdapter;

import g1.j.b.j;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageListObserver implements Observer {
    public final SeriesLanguageFragment fragment;

    public LanguageListObserver(SeriesLanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ArrayList arrayList;
        boolean include;
        Resource resource = (Resource) value;
        SeriesLanguageFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Branches on the status ordinal. A value of 0 builds the grid, 1 passes the throwable to
        // n1.a.b.a, 2 calls n1.a.b.c with "Loading" only when n1.a.b.d() is positive, and any
        // other value returns.
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                n1.a.b.a(resource.throwable);
                return;
            } else if (ordinal == 2 && n1.a.b.d() > 0) {
                n1.a.b.c(null, "Loading");
                return;
            } else {
                return;
            }
        }
        // A null data list leaves arrayList null, which the not-null check further down rejects.
        List<DralatraLanguage> list = (List) resource.data;
        if (list == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList();
            for (DralatraLanguage dralatraLanguage : list) {
                Integer num = dralatraLanguage.id;
                // A language whose id is exactly 0 is always kept. Any other, including one with a
                // null id, is kept only when isSeriesContentExist is 1, and that field must then
                // be non-null. Example: id 0 with flag 0 is kept, id 7 with flag 0 is dropped, and
                // id 7 with flag 1 is kept.
                if (num == null || num.intValue() != 0) {
                    Integer num2 = dralatraLanguage.isSeriesContentExist;
                    Intrinsics.checkNotNull(num2);
                    include = num2.intValue() == 1;
                } else {
                    include = true;
                }
                if (include) {
                    arrayList.add(dralatraLanguage);
                }
            }
        }
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNull(arrayList);
        // Each successful emission builds a fresh adapter that replaces the fragment's previous
        // one.
        this$0.languageAdapter = new LanguageAdapter(context, arrayList);
        GridView gridView = this$0.getBinding().languagesGrid;
        LanguageAdapter languageAdapter = this$0.languageAdapter;
        if (languageAdapter != null) {
            gridView.setAdapter(languageAdapter);
            LanguageAdapter languageAdapter2 = this$0.languageAdapter;
            if (languageAdapter2 != null) {
                Context context2 = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                String string = PreferencesHelper.getPreferences(context2).getString("lastSeriesLanguagePosition", "");
                h1.b.l.b json = PreferencesHelper.json;
                Intrinsics.checkNotNull(string);
                h1.b.m.a module = json.b_3.k;
                // The saved position string is read back, cast to Integer and made the adapter's
                // selected item before the redraw.
                languageAdapter2.selectedPosition = (Integer) json.a(g1.n.q.a.e1.m.s1.a.J1(module, j.f(Integer.TYPE)), string);
                languageAdapter2.notifyDataSetChanged();
                GridView gridView2 = this$0.getBinding().languagesGrid;
                Context context3 = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                String string2 = PreferencesHelper.getPreferences(context3).getString("lastSeriesLanguagePosition", "");
                Intrinsics.checkNotNull(string2);
                // The same saved position is read again to scroll the grid so that item sits 200
                // pixels below the top of the grid.
                gridView2.setSelectionFromTop(((Number) json.a(g1.n.q.a.e1.m.s1.a.J1(json.b_3.k, j.f(Integer.TYPE)), string2)).intValue(), 200);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
        throw null;
    }
}
