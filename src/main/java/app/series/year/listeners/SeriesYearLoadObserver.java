/*
 * Reacts to each Resource of series years given to the year fragment. For status ordinal 0 it
 * builds the grid list with an "All" entry first and installs a new DralatraYearAdapter on the
 * binding's grid view. It then restores the selection from the JSON-encoded
 * "lastSeriesYearPosition" preference that SeriesYearItemClickListener writes. Ordinal 1 passes
 * resource.message to n1.a.b.a. Ordinal 2 passes a fixed text to n1.a.b.c when n1.a.b.d() is
 * positive.
 */
package app.series.year.listeners;

import android.content.Context;
import android.widget.GridView;

import com.welvania.iptv.api.models.dralatra.year.DralatraYear;
import com.welvania.iptv.ui.view.series.year.SeriesYearFragment;

import app.data.resource.Resource;
import app.prefs.PreferencesHelper;
import app.ui.dralatra.year.DralatraYearAdapter;

import g1.j.b.j;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public final class SeriesYearLoadObserver implements Observer {
  public final SeriesYearFragment fragment;

  public SeriesYearLoadObserver(SeriesYearFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value) {
    SeriesYearFragment fragment = this.fragment;
    Resource resource = (Resource) value;
    int i = SeriesYearFragment.STYLE_NORMAL;
    int ordinal = resource.status.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal == 2 && n1.a.b.d() > 0) {
          n1.a.b.c(null, "Loading getSeriesYearList()");
        }
      } else {
        n1.a.b.a(resource.message);
      }
    } else {
      // resource.data must be an Iterable of DralatraYear, because each item is cast to
      // DralatraYear in the loop.
      Iterable items = (Iterable) resource.data;
      ArrayList list = new ArrayList<>();
      // Position 0 is "All", as the stored defaults and a language change have it.
      list.add(new DralatraYear("All"));
      for (Object item : items) {
        String name = ((DralatraYear) item).year;
        // Only years with a value are shown
        if (name != null && name.length() != 0) {
          list.add(item);
        }
      }
      Context context = fragment.requireContext();
      // Empty years are dropped and "All" is prepended, so positions index this filtered list: raw
      // years [2020, "", 2019] become [All, 2020, 2019], at positions 0 to 2.
      fragment.seriesYearAdapter = new DralatraYearAdapter(context, list);
      GridView gridView = fragment.getBinding().gridView;
      DralatraYearAdapter adapter = fragment.seriesYearAdapter;
      gridView.setAdapter(adapter);
      DralatraYearAdapter adapter1 = fragment.seriesYearAdapter;
      Context context1 = fragment.requireContext();
      String string = PreferencesHelper.getPreferences(context1).getString("lastSeriesYearPosition", "");
      h1.b.l.b json = PreferencesHelper.json;
      h1.b.m.a module = json.b_3.k;
      Class<Integer> type = int.class;
      // The stored position indexes the filtered list, so it points at the same year only while
      // the data and the filtering match what they were when it was saved.
      adapter1.selectedPosition = (Integer) json.a(g1.n.q.a.e1.m.s1.a.J1(module, j.f(type)), string);
      adapter1.notifyDataSetChanged();
      GridView gridView1 = fragment.getBinding().gridView;
      Context context2 = fragment.requireContext();
      String string1 = PreferencesHelper.getPreferences(context2).getString("lastSeriesYearPosition", "");
      gridView1.requestFocus(((Integer) json.a(g1.n.q.a.e1.m.s1.a.J1(json.b_3.k, j.f(type)), string1)).intValue());
    }
  }
}
