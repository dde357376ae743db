/*
 * Handles a tap in the fragment's year grid. Tapping the position already saved just closes the
 * fragment. Otherwise the tapped year becomes the adapter's selection, its position and the year
 * object are stored as JSON strings in preferences, the view model's loading flag is set to true,
 * and the fragment is dismissed. YearsChangedObserver reads the stored position back to highlight
 * the selection when the list reloads.
 */
package app.vod.year.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.dralatra.year.DralatraYear;
import com.welvania.iptv.ui.view.vod.VodVM;
import com.welvania.iptv.ui.view.vod.year.VodYearFragment;

import app.prefs.PreferencesHelper;
import app.ui.adapter.SelectableListAdapter;
import app.ui.year.YearGridAdapter;
import b1.b.a.a.GsonHelper;

import g1.j.b.h;

public final class YearItemClickListener implements AdapterView.OnItemClickListener {
    public final VodYearFragment fragment;

    public YearItemClickListener(VodYearFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        VodYearFragment fragment = this.fragment;
        int classId = VodYearFragment.CLASS_ID;
        h.e(fragment, "this$0");
        Context context = fragment.requireContext();
        h.d(context, "requireContext()");
        // The saved position is a JSON-encoded int under "lastVodYearPosition", decoded with the
        // same json instance that encodes it below.
        String string = PreferencesHelper.getPreferences(context).getString("lastVodYearPosition", "");
        h1.b.l.b json = PreferencesHelper.json;
        h.c(string);
        Class<Integer> intClass = int.class;
        Object savedPosition = GsonHelper.decodeFromString(intClass, json.b_3.k, json, string);
        // Re-selecting the current year closes the fragment without rewriting preferences or
        // setting the loading flag.
        if (((Integer) savedPosition).intValue() == position) {
            fragment.dismiss();
            return;
        }
        SelectableListAdapter<DralatraYear> yearAdapter = fragment.yearAdapter;
        if (yearAdapter != null) {
            // position indexes the adapter's items, where 0 is the "All" entry the observer
            // prepends.
            DralatraYear dralatraYear = yearAdapter.items.get(position);
            YearGridAdapter yearGridAdapter = fragment.yearAdapter;
            if (yearGridAdapter != null) {
                yearGridAdapter.selectedPosition = position;
                yearGridAdapter.notifyDataSetChanged();
                Context context2 = fragment.requireContext();
                h.d(context2, "requireContext()");
                Integer positionValue = Integer.valueOf(position);
                SharedPreferences preferences = PreferencesHelper.getPreferences(context2);
                // Encoded with the same serializer the decode above uses, so the next tap compares
                // against this int.
                String encodedPosition = GsonHelper.encodeValue(intClass, json.b_3.k, json, positionValue);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("lastVodYearPosition", encodedPosition);
                edit.apply();
                Context context3 = fragment.requireContext();
                h.d(context3, "requireContext()");
                GsonHelper.putString(PreferencesHelper.getPreferences(context3), "lastVodYear", GsonHelper.encodeObject(DralatraYear.class, json.b_3.k, json, dralatraYear));
                ((VodVM) fragment.viewModel.getValue()).loading.setValue(Boolean.TRUE);
                fragment.dismiss();
                return;
            }
            h.l("yearAdapter");
            throw null;
        }
        h.l("yearAdapter");
        throw null;
    }
}
