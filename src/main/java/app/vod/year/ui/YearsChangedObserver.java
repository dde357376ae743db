/*
 * Reacts to each status of the year-list resource for the fragment. On ordinal 0 it builds a new
 * grid adapter from the loaded years with an "All" entry first, then restores the highlighted
 * position from the JSON int YearItemClickListener saves under the same key. Ordinal 1 passes the
 * resource's throwable on, and ordinal 2 passes a loading message on when the check before it
 * returns above zero.
 */
package app.vod.year.ui;

import android.content.Context;
import android.widget.GridView;

import com.welvania.iptv.api.models.dralatra.year.DralatraYear;
import com.welvania.iptv.ui.view.vod.year.VodYearFragment;

import app.data.resource.Resource;
import app.prefs.PreferencesHelper;
import app.ui.year.YearGridAdapter;

import g1.j.b.h;
import g1.j.b.j;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

public final class YearsChangedObserver implements Observer<Resource<? extends List<DralatraYear>>> {
    public final VodYearFragment fragment;

    public YearsChangedObserver(VodYearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource<? extends List<DralatraYear>> resource) {
        Resource<? extends List<DralatraYear>> resource2 = resource;
        VodYearFragment fragment = this.fragment;
        int classId = VodYearFragment.CLASS_ID;
        h.e(fragment, "this$0");
        // Branches on declaration order, so reordering the status constants would change which
        // branch runs.
        int ordinal = resource2.status.ordinal();
        if (ordinal == 0) {
            List<DralatraYear> list = resource2.data;
            h.c(list);
            ArrayList arrayList = new ArrayList();
            // Position 0 is "All", as the stored defaults and a language change have it.
            arrayList.add(new DralatraYear("All"));
            for (Object obj : list) {
                String str = ((DralatraYear) obj).year;
                // Entries with a null or empty year are dropped, so positions after "All" count
                // only named years, e.g. [2020, "", 2019] becomes [All, 2020, 2019].
                if (!(str == null || str.length() == 0)) {
                    arrayList.add(obj);
                }
            }
            Context context = fragment.requireContext();
            h.d(context, "requireContext()");
            // Each ordinal-0 update replaces any earlier adapter; the click listener reads this
            // same field.
            fragment.yearAdapter = new YearGridAdapter(context, arrayList);
            GridView gridView = fragment.getBinding().yearGrid;
            YearGridAdapter yearGridAdapter = fragment.yearAdapter;
            if (yearGridAdapter != null) {
                gridView.setAdapter(yearGridAdapter);
                YearGridAdapter yearGridAdapter2 = fragment.yearAdapter;
                if (yearGridAdapter2 != null) {
                    Context context2 = fragment.requireContext();
                    h.d(context2, "requireContext()");
                    String string = PreferencesHelper.getPreferences(context2).getString("lastVodYearPosition", "");
                    h1.b.l.b json = PreferencesHelper.json;
                    h.c(string);
                    // Restores the highlight from the position the click listener last saved,
                    // decoded with the shared json instance.
                    yearGridAdapter2.selectedPosition = (Integer) json.a(g1.n.q.a.e1.m.s1.a.J1(json.b_3.k, j.f(int.class)), string);
                    yearGridAdapter2.notifyDataSetChanged();
                    return;
                }
                h.l("yearAdapter");
                throw null;
            }
            h.l("yearAdapter");
            throw null;
        } else if (ordinal == 1) {
            n1.a.b.a(resource2.throwable);
        } else if (ordinal == 2 && n1.a.b.d() > 0) {
            n1.a.b.c(null, "Loading getMovieYearList()");
        }
    }
}
