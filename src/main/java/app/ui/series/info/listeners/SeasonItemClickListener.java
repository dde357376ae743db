/*
 * Handles a tap in the season list of SeriesInfoFragment. It stores the index, labels the season
 * button with that season's number, closes the list, moves focus to the episode button and
 * rebuilds the episodes.
 */
package app.ui.series.info.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.util.ViewUtils;

import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonItemClickListener implements AdapterView.OnItemClickListener {
    public final SeriesInfoFragment fragment;

    public SeasonItemClickListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        seriesInfoFragment.selectedSeasonPosition = i;
        // The label uses the season's own number from the adapter item, not the list index, so
        // index 0 may read "Season 3" if that is the first entry.
        seriesInfoFragment.getBinding().changeSeasonButton.setText(Intrinsics.stringPlus("Season ", seriesInfoFragment.getSeasonAdapter().items.get(i).number));
        ListView listView = seriesInfoFragment.getBinding().seriesSeasonListview;
        ViewUtils.hide(listView);
        seriesInfoFragment.getBinding().changeEpisodeButton.requestFocus();
        // This runs last, after selectedSeasonPosition is set, so setupEpisodes sees the new
        // index.
        seriesInfoFragment.setupEpisodes();
    }
}
