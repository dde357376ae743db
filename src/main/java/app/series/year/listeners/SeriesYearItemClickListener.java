/*
 * Handles a tap on a year in the series year picker. If the tapped position differs from the
 * stored one, it marks that row selected in the fragment's adapter and saves the position and the
 * DralatraYear under two preference keys. It then sets yearChanged on the SeriesVM to TRUE. The
 * fragment is dismissed in every case. The position is written through GsonHelper with
 * PreferencesHelper.json, so SeriesYearLoadObserver must read it back with the same encoding.
 */
package app.series.year.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.dralatra.year.DralatraYear;
import com.welvania.iptv.ui.view.series.SeriesVM;
import com.welvania.iptv.ui.view.series.year.SeriesYearFragment;

import app.prefs.PreferencesHelper;
import app.support.GsonHelper;
import app.ui.adapter.SelectableListAdapter;
import app.ui.dralatra.year.DralatraYearAdapter;

public final class SeriesYearItemClickListener implements AdapterView.OnItemClickListener {
  public final SeriesYearFragment fragment;

  public SeriesYearItemClickListener(SeriesYearFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
    SeriesYearFragment fragment = this.fragment;
    int i = SeriesYearFragment.STYLE_NORMAL;
    Context context = fragment.requireContext();
    String string = PreferencesHelper.getPreferences(context).getString("lastSeriesYearPosition", "");
    h1.b.l.b json = PreferencesHelper.json;
    h1.b.m.a module = json.b_3.k;
    Class<Integer> type = int.class;
    // The last selected position is stored as a JSON encoded string
    if (((Integer) GsonHelper.decodeValue(type, module, json, string)).intValue() != position) {
      DralatraYearAdapter adapter = fragment.seriesYearAdapter;
      // selectedPosition is set before notifyDataSetChanged so that the redraw shows the new
      // highlight.
      adapter.selectedPosition = position;
      adapter.notifyDataSetChanged();
      SelectableListAdapter listAdapter = fragment.seriesYearAdapter;
      DralatraYear year = (DralatraYear) listAdapter.items.get(position);
      Context context1 = fragment.requireContext();
      Integer value = position;
      SharedPreferences preferences = PreferencesHelper.getPreferences(context1);
      // This uses the same int type and module as the decode above, so the next tap's comparison
      // reads back this exact number.
      String s = GsonHelper.encodeValue(type, json.b_3.k, json, value);
      SharedPreferences.Editor editor = preferences.edit();
      editor.putString("lastSeriesYearPosition", s);
      editor.apply();
      Context context2 = fragment.requireContext();
      GsonHelper.saveString(PreferencesHelper.getPreferences(context2), "lastSeriesYear",
          GsonHelper.encodeObject(DralatraYear.class, json.b_3.k, json, year));
      ((SeriesVM) fragment.viewModelLazy.getValue()).yearChanged.setValue(Boolean.TRUE);
    }
    // This is outside the branch, so a tap on the stored year still closes the picker.
    fragment.dismiss();
  }
}
