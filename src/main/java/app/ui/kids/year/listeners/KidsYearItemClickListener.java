/*
 * Handles a tap in the kids year grid. When the tapped position differs from the saved one, it
 * moves the adapter's highlight, stores the new position and the chosen DralatraYear in the
 * default preferences, and sets VodVM's favorite to true. Unlike the language listener, it leaves
 * the language keys alone. The dialog is dismissed whether or not anything changed.
 */
package app.ui.kids.year.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.prefs.PreferencesHelper;
import app.ui.kids.year.adapter.KidsYearAdapter;

import com.welvania.iptv.api.models.dralatra.year.DralatraYear;
import com.welvania.iptv.ui.view.kids.year.KidsYearDialog;
import com.welvania.iptv.ui.view.vod.VodVM;

import kotlin.jvm.internal.Reflection;

public final class KidsYearItemClickListener implements AdapterView.OnItemClickListener {
    public final KidsYearDialog fragment;

    public KidsYearItemClickListener(KidsYearDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without a saved key the fallback "0" is used, which is the "All" entry KidsYearObserver
        // puts first. Tapping the already saved position only closes the dialog.
        String savedPosition = PreferencesHelper.defaultPrefs(fragment.requireContext())
                .getString("lastKidsYearPosition", "0");
        h1.b.l.b json = PreferencesHelper.json;
        Class<Integer> intClass = int.class;
        if (((Integer) json.a(g1.n.q.a.e1.m.s1.a.J1(json.b.k, Reflection.typeOf(intClass)), savedPosition))
                .intValue() != position) {
            // Positions count the "All" entry, so position 1 is the first year from the server
            // list.
            DralatraYear movieYear = (DralatraYear) fragment.yearAdapter.items.get(position);
            KidsYearAdapter adapter = fragment.yearAdapter;
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();

            SharedPreferences positionPrefs = PreferencesHelper.defaultPrefs(fragment.requireContext());
            String encodedPosition = json.b(
                    g1.n.q.a.e1.m.s1.a.J1(json.b.k, Reflection.typeOf(intClass)), Integer.valueOf(position));
            SharedPreferences.Editor positionEditor = positionPrefs.edit();
            positionEditor.putString("lastKidsYearPosition", encodedPosition);
            // apply() makes the value visible to later reads in this process at once, while the
            // disk write runs in the background.
            positionEditor.apply();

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
