/*
 * Reacts to each new Resource for the kids year list. Loading may pass a message to n1.a.b.c,
 * error passes the throwable to n1.a.b.a, and success builds the year grid. The success branch
 * copies the server list and puts an "All" year in front. It then installs a new KidsYearAdapter
 * on the fragment for KidsYearItemClickListener and highlights the position saved under
 * lastKidsYearPosition.
 */
package app.ui.kids.year.listeners;

import android.content.Context;
import android.widget.GridView;

import androidx.lifecycle.Observer;

import app.data.resource.Resource;
import app.prefs.PreferencesHelper;
import app.ui.kids.year.adapter.KidsYearAdapter;

import com.welvania.iptv.api.models.dralatra.year.DralatraYear;
import com.welvania.iptv.ui.view.kids.year.KidsYearDialog;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

public final class KidsYearObserver implements Observer<Object> {
    public final KidsYearDialog fragment;

    public KidsYearObserver(KidsYearDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        // status order: 0 = success, 1 = error, 2 = loading
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && n1.a.b.d() > 0) {
                    n1.a.b.c(null, "Loading getMovieYearList()");
                }
            } else {
                n1.a.b.a(resource.throwable);
            }
        } else {
            Context context = fragment.requireContext();
            // Success needs non-null data, as requireNonNull throws otherwise. The data is copied
            // into a new ArrayList before the insert, so the Resource's own list is left
            // unchanged. Example: server years 2019 and 2020 become All, 2019, 2020, shifting each
            // year up by one.
            List yearList = (List) Objects.requireNonNull(resource.data);
            // Position 0 is "All", as the stored defaults and a language change have it.
            yearList = new java.util.ArrayList(yearList);
            yearList.add(0, new DralatraYear("All"));
            fragment.yearAdapter = new KidsYearAdapter(context, yearList);
            GridView list = fragment.getBinding().list;
            list.setAdapter(fragment.yearAdapter);
            KidsYearAdapter adapter = fragment.yearAdapter;
            String savedPosition = PreferencesHelper.defaultPrefs(fragment.requireContext())
                    .getString("lastKidsYearPosition", "0");
            h1.b.l.b json = PreferencesHelper.json;
            // Unlike the language observer, this only highlights the saved position and does not
            // scroll the grid to it.
            adapter.selectedPosition = (Integer) json.a(
                    g1.n.q.a.e1.m.s1.a.J1(json.b.k, Reflection.typeOf(int.class)), savedPosition);
            adapter.notifyDataSetChanged();
        }
    }
}
