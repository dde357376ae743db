/*
 * Handles a tap in the series language grid. If the tapped position differs from the stored one,
 * it highlights that item in the adapter, saves both the position and the chosen language in
 * shared preferences, and sets the view model's languageChanged flag to true. The dialog fragment
 * is dismissed in every case. The position is kept as a serialized string under
 * "lastSeriesLanguagePosition", which the list observer reads back to restore the highlight and
 * scroll, so both classes must use the same key and format.
 */
package app.series.language.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;
import com.welvania.iptv.ui.view.series.SeriesVM;
import com.welvania.iptv.ui.view.series.language.SeriesLanguageFragment;

import app.prefs.PreferencesHelper;
import app.support.GsonHelper;
import app.ui.adapter.SelectableListAdapter;
import app.ui.vod.language.adapter.LanguageAdapter;

import g1.j.b.j;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final SeriesLanguageFragment fragment;

    public LanguageItemClickListener(SeriesLanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        SeriesLanguageFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The stored position is read as a string, and a tap on the already stored position skips
        // every write, so languageChanged is set only for a real change.
        String string = PreferencesHelper.getPreferences(context).getString("lastSeriesLanguagePosition", "");
        h1.b.l.b json = PreferencesHelper.json;
        Intrinsics.checkNotNull(string);
        h1.b.m.a module = json.b_3.k;
        Class<Integer> intClass = int.class;
        // Example: with 3 stored, a tap at 3 goes straight to dismiss, while a tap at 5 runs the
        // update below.
        if (((Integer) GsonHelper.decodeFromString(intClass, module, json, string)).intValue() != position) {
            SelectableListAdapter listAdapter2 = this$0.languageAdapter;
            if (listAdapter2 != null) {
                // The item is looked up by the tapped position in the adapter's items, so that
                // list must be the filtered list the grid is showing.
                DralatraLanguage language = (DralatraLanguage) listAdapter2.items.get(position);
                LanguageAdapter languageAdapter = this$0.languageAdapter;
                if (languageAdapter != null) {
                    // Setting selectedPosition and then calling notifyDataSetChanged redraws the
                    // grid with the new item highlighted.
                    languageAdapter.selectedPosition = position;
                    languageAdapter.notifyDataSetChanged();
                    Context context2 = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                    Integer num = position;
                    SharedPreferences preferences = PreferencesHelper.getPreferences(context2);
                    // The position is encoded with the same int class, module and json instance
                    // used to decode it above, so later reads get back the same number.
                    String positionValue = GsonHelper.encodeToString(intClass, json.b_3.k, json, num);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("lastSeriesLanguagePosition", positionValue);
                    editor.apply();
                    Context context3 = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                    SharedPreferences preferences2 = PreferencesHelper.getPreferences(context3);
                    // The whole language object is serialized and stored under
                    // "lastSeriesLanguage" next to its position.
                    String languageValue = json.b(g1.n.q.a.e1.m.s1.a.J1(json.b_3.k, j.f(DralatraLanguage.class)), language);
                    SharedPreferences.Editor editor2 = preferences2.edit();
                    editor2.putString("lastSeriesLanguage", languageValue);
                    editor2.apply();
                    ((SeriesVM) this$0.viewModel.getValue()).languageChanged.setValue(Boolean.TRUE);
                } else {
                    // A null adapter means the fragment never filled it, and this is raised as an
                    // uninitialized-property error rather than ignored.
                    Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                throw null;
            }
        }
        // Dismissal happens whether or not the selection changed.
        this$0.dismiss();
    }
}
