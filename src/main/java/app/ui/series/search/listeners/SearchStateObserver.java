/*
 * Installs search results into SeriesSearchFragment whenever the search Resource changes. On
 * success it builds a fresh SeriesListAdapter from the returned series data and sets it on the
 * result list. It then shows or hides the keyboard depending on whether anything came back. The
 * error and loading statuses leave the screen unchanged.
 */
package app.ui.series.search.listeners;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.data.resource.Resource;
import app.ui.series.adapters.SeriesListAdapter;
import app.util.ViewUtils;

import com.welvania.iptv.api.models.dralatra.series.DralatraSeries;
import com.welvania.iptv.api.models.dralatra.series.Data;
import com.welvania.iptv.ui.view.series.search.SeriesSearchFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchStateObserver implements Observer {
    public final SeriesSearchFragment fragment;

    public SearchStateObserver(SeriesSearchFragment seriesSearchFragment) {
        this.fragment = seriesSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SeriesSearchFragment seriesSearchFragment = this.fragment;
        Resource resource = (Resource) obj;
        // Status order: success, error, loading
        int ordinal = resource.status.ordinal();
        List<Data> list = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && n1.a.b.d() > 0) {
                    n1.a.b.c(null, "Search Loading");
                }
            } else {
                n1.a.b.a(resource.throwable);
            }
        } else {
            Context context = seriesSearchFragment.requireContext();
            DralatraSeries series = (DralatraSeries) resource.data;
            if (series != null) {
                list = series.data;
            }
            // A null resource data or a null data list makes checkNotNull throw a
            // NullPointerException before the adapter is replaced.
            Intrinsics.checkNotNull(list);
            SeriesListAdapter seriesListAdapter = new SeriesListAdapter(context, list);
            // Each success replaces the adapter object rather than updating the old one, so
            // SearchResultClickListener reads items from the newest results.
            seriesSearchFragment.seriesAdapter = seriesListAdapter;
            seriesSearchFragment.getBinding().searchResultList.setAdapter(seriesSearchFragment.getSeriesAdapter());
            // Zero results show the keyboard on searchSeriesText2, and one or more hide it.
            if (seriesSearchFragment.getSeriesAdapter().getCount() <= 0) {
                ViewUtils.showKeyboard(seriesSearchFragment.getBinding().searchSeriesText2);
            } else {
                ViewUtils.hideKeyboard(seriesSearchFragment.getBinding().searchSeriesText2);
            }
        }
    }
}
