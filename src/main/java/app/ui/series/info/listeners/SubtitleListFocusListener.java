/*
 * Opens the subtitle list of SeriesInfoFragment when the attached view is clicked and gives the
 * list focus; SubtitleItemClickListener hides it again after a choice.
 */
package app.ui.series.info.listeners;

import android.view.View;
import android.widget.ListView;

import app.util.ViewUtils;

import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment;

public final class SubtitleListFocusListener implements View.OnClickListener {
    public final SeriesInfoFragment fragment;

    public SubtitleListFocusListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        ListView listView = seriesInfoFragment.getBinding().seriesSubtitleListview;
        ViewUtils.show(listView);
        // Focus is requested only after show, since a view that is not visible cannot take focus.
        seriesInfoFragment.getBinding().seriesSubtitleListview.requestFocus();
    }
}
