/*
 * Handles a tap on the VOD language grid. If the tapped position differs from the one saved under
 * lastVodLanguagePosition, it highlights the new item, saves its position and the whole language
 * as JSON in preferences, resets the saved year to position 0 with a DralatraYear named "All", and
 * sets the view model's loading flag to true. The dialog is dismissed whether or not anything
 * changed. VodLanguageObserver reads the saved position back, and VodInfoObserver reads the saved
 * language.
 */
package app.vod.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.prefs.PreferencesHelper;
import app.ui.adapter.SelectableListAdapter;
import app.ui.vod.language.adapter.LanguageAdapter;

import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;
import com.welvania.iptv.api.models.dralatra.year.DralatraYear;
import com.welvania.iptv.ui.view.vod.VodVM;
import com.welvania.iptv.ui.view.vod.language.VodLanguageFragment;

import util.json.JsonHelper;

import g1.j.b.h;
import g1.j.b.j;

public final class VodLanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final VodLanguageFragment fragment;

    public VodLanguageItemClickListener(VodLanguageFragment vodLanguageFragment) {
        this.fragment = vodLanguageFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        VodLanguageFragment vodLanguageFragment = this.fragment;
        int i2 = VodLanguageFragment.BASE_CONSTANT;
        h.e(vodLanguageFragment, "this$0");
        Context w0 = vodLanguageFragment.requireContext();
        h.d(w0, "requireContext()");
        // The position is stored as JSON text, so it is decoded with the same parser and module
        // that encode it further down when a new choice is saved.
        String string = PreferencesHelper.getPreferences(w0).getString("lastVodLanguagePosition", "");
        h1.b.l.b jsonParser = PreferencesHelper.jsonParser;
        h.c(string);
        h1.b.m.a module = jsonParser.b_3.k;
        Class<Integer> intClass = int.class;
        // Tapping the position already saved skips every write and only dismisses. For example,
        // with 3 saved, a tap on 3 goes straight to dismiss, while a tap on 5 stores 5.
        if (((Integer) JsonHelper.decode(intClass, module, jsonParser, string)).intValue() != i) {
            SelectableListAdapter listAdapter2 = vodLanguageFragment.languageAdapter;
            if (listAdapter2 == null) {
                h.l("languageAdapter");
                throw null;
            }
            // The item is read from the adapter's items by the tapped index before the selection
            // moves. It is needed for the lastVodLanguage write below.
            DralatraLanguage dralatraLanguage = (DralatraLanguage) listAdapter2.items.get(i);
            LanguageAdapter languageAdapter = vodLanguageFragment.languageAdapter;
            if (languageAdapter == null) {
                h.l("languageAdapter");
                throw null;
            }
            // selectedPosition drives the highlight, and notifyDataSetChanged redraws the grid so
            // the new highlight shows.
            languageAdapter.selectedPosition = i;
            languageAdapter.notifyDataSetChanged();
            Context w02 = vodLanguageFragment.requireContext();
            h.d(w02, "requireContext()");
            Integer position = i;
            SharedPreferences preferences = PreferencesHelper.getPreferences(w02);
            String s = JsonHelper.encodeToString(intClass, jsonParser.b_3.k, jsonParser, position);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("lastVodLanguagePosition", s);
            editor.apply();
            Context w03 = vodLanguageFragment.requireContext();
            h.d(w03, "requireContext()");
            SharedPreferences preferences1 = PreferencesHelper.getPreferences(w03);
            // The whole DralatraLanguage object is stored, not just its id. VodInfoObserver later
            // decodes it and uses its id to pick a subtitle.
            String s1 = jsonParser.b(g1.n.q.a.e1.m.s1.a.J1(jsonParser.b_3.k, j.f(DralatraLanguage.class)), dralatraLanguage);
            SharedPreferences.Editor editor2 = preferences1.edit();
            editor2.putString("lastVodLanguage", s1);
            editor2.apply();
            Context w04 = vodLanguageFragment.requireContext();
            h.d(w04, "requireContext()");
            Integer position2 = 0;
            SharedPreferences preferences2 = PreferencesHelper.getPreferences(w04);
            // The year position goes back to 0 with the year.
            String s2 = JsonHelper.encodeToString(intClass, jsonParser.b_3.k, jsonParser, position2);
            SharedPreferences.Editor editor4 = preferences2.edit();
            editor4.putString("lastVodYearPosition", s2);
            editor4.apply();
            // The saved year is replaced by an "All" entry, so a year picked under the old
            // language does not carry over to the new one.
            DralatraYear year = new DralatraYear("All");
            Context w05 = vodLanguageFragment.requireContext();
            h.d(w05, "requireContext()");
            JsonHelper.putString(PreferencesHelper.getPreferences(w05), "lastVodYear", JsonHelper.encodeObject(DralatraYear.class, jsonParser.b_3.k, jsonParser, year));
            ((VodVM) vodLanguageFragment.viewModel.getValue()).loading.setValue(Boolean.TRUE);
        }
        // This runs on both paths, changed or unchanged, so any tap closes the dialog.
        vodLanguageFragment.dismiss();
    }
}
