/*
 * Handles a tap in the kids language grid. When the tapped position differs from the saved one, it
 * moves the adapter's highlight there and stores the new language choice. It also resets the saved
 * kids year to position 0 and the "All" year. Each value is encoded through PreferencesHelper.json
 * and written under its own key in the default preferences. It then sets VodVM's favorite to true,
 * and it dismisses the dialog whether or not anything changed.
 */
package app.ui.kids.language.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.prefs.PreferencesHelper;
import app.ui.kids.language.adapter.KidsLanguageAdapter;

import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;
import com.welvania.iptv.api.models.dralatra.year.DralatraYear;
import com.welvania.iptv.ui.view.kids.language.KidsLanguageFragment;
import com.welvania.iptv.ui.view.vod.VodVM;

import kotlin.jvm.internal.Reflection;

public final class KidsLanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final KidsLanguageFragment fragment;

    public KidsLanguageItemClickListener(KidsLanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The fallback "0" is used when the key is absent. Example: if the stored position reads
        // back as 2, tapping position 2 only dismisses the dialog, while tapping 3 runs the branch
        // below.
        String savedPosition = PreferencesHelper.defaultPrefs(fragment.requireContext())
                .getString("lastKidsLanguagePosition", "0");
        h1.b.l.b json = PreferencesHelper.json;
        Class<Integer> intClass = int.class;
        if (((Integer) json.a(g1.n.q.a.e1.m.s1.a.J1(json.b.k, Reflection.typeOf(intClass)), savedPosition))
                .intValue() != position) {
            DralatraLanguage language = (DralatraLanguage) fragment.languageAdapter.items.get(position);
            KidsLanguageAdapter adapter = fragment.languageAdapter;
            // Setting selectedPosition and calling notifyDataSetChanged redraws the grid with the
            // new highlight before the dialog closes.
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();

            SharedPreferences positionPrefs = PreferencesHelper.defaultPrefs(fragment.requireContext());
            String encodedPosition = json.b(
                    g1.n.q.a.e1.m.s1.a.J1(json.b.k, Reflection.typeOf(intClass)), Integer.valueOf(position));
            SharedPreferences.Editor positionEditor = positionPrefs.edit();
            positionEditor.putString("lastKidsLanguagePosition", encodedPosition);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so later reads in this process see the new value.
            positionEditor.apply();

            SharedPreferences languagePrefs = PreferencesHelper.defaultPrefs(fragment.requireContext());
            String encodedLanguage = json.b(
                    g1.n.q.a.e1.m.s1.a.J1(json.b.k, Reflection.typeOf(DralatraLanguage.class)), language);
            SharedPreferences.Editor languageEditor = languagePrefs.edit();
            languageEditor.putString("lastKidsLanguage", encodedLanguage);
            languageEditor.apply();

            // Changing the language resets the year choice. Position 0 and the "All" year match
            // the entry KidsYearObserver puts first, so the year grid next highlights "All".
            SharedPreferences yearPositionPrefs = PreferencesHelper.defaultPrefs(fragment.requireContext());
            String encodedYearPosition = json.b(
                    g1.n.q.a.e1.m.s1.a.J1(json.b.k, Reflection.typeOf(intClass)), Integer.valueOf(0));
            SharedPreferences.Editor yearPositionEditor = yearPositionPrefs.edit();
            yearPositionEditor.putString("lastKidsYearPosition", encodedYearPosition);
            yearPositionEditor.apply();

            DralatraYear movieYear = new DralatraYear("All");
            SharedPreferences yearPrefs = PreferencesHelper.defaultPrefs(fragment.requireContext());
            String encodedYear = json.b(
                    g1.n.q.a.e1.m.s1.a.J1(json.b.k, Reflection.typeOf(DralatraYear.class)), movieYear);
            SharedPreferences.Editor yearEditor = yearPrefs.edit();
            yearEditor.putString("lastKidsYear", encodedYear);
            yearEditor.apply();

            ((VodVM) fragment.vodVM.getValue()).favorite.setValue(Boolean.TRUE);
        }
        fragment.dismiss();
    }
}
