/*
 * Opens the series detail screen for a tapped search result. The Data at the tapped position in
 * the fragment's series adapter is put into a new Bundle under "seriesItem" and passed along with
 * the navigation action from search to detail.
 */
package app.ui.series.search.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.util.ViewUtils;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.series.Data;
import com.welvania.iptv.ui.view.series.search.SeriesSearchFragment;

public final class SearchResultClickListener implements AdapterView.OnItemClickListener {
    public final SeriesSearchFragment fragment;

    public SearchResultClickListener(SeriesSearchFragment seriesSearchFragment) {
        this.fragment = seriesSearchFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        SeriesSearchFragment seriesSearchFragment = this.fragment;
        // Position i indexes the adapter's current items, so it refers to the list that
        // SearchStateObserver last installed.
        Data data = seriesSearchFragment.getSeriesAdapter().getItems().get(i);
        Bundle bundle = new Bundle();
        bundle.putParcelable("seriesItem", data);
        ViewUtils.navigate(seriesSearchFragment, R.id.action_seriesSearchFragment_to_seriesDetailFragment, bundle, null, null, 12);
    }
}
