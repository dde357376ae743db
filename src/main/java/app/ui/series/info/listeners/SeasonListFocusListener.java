/*
 * Opens the season list of SeriesInfoFragment when the attached view is clicked and gives the list
 * focus; SeasonItemClickListener hides it again after a choice.
 */
package app.ui.series.info.listeners;

import android.view.View;
import android.widget.ListView;

import app.util.ViewUtils;

import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment;

public final class SeasonListFocusListener implements View.OnClickListener {
    public final SeriesInfoFragment fragment;

    public SeasonListFocusListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        ListView listView = seriesInfoFragment.getBinding().seriesSeasonListview;
        ViewUtils.show(listView);
        // Focus is requested only after show, since a view that is not visible cannot take focus.
        seriesInfoFragment.getBinding().seriesSeasonListview.requestFocus();
    }
}
