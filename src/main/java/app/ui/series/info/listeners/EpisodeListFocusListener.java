/*
 * Opens the episode list of SeriesInfoFragment when the attached view is clicked and gives the
 * list focus, so remote navigation continues inside it; EpisodeItemClickListener hides it again
 * after a choice.
 */
package app.ui.series.info.listeners;

import android.view.View;
import android.widget.ListView;

import app.util.ViewUtils;

import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment;

public final class EpisodeListFocusListener implements View.OnClickListener {
    public final SeriesInfoFragment fragment;

    public EpisodeListFocusListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        ListView listView = seriesInfoFragment.getBinding().seriesEpisodeListview;
        ViewUtils.show(listView);
        // Focus is requested only after show, since a view that is not visible cannot take focus.
        seriesInfoFragment.getBinding().seriesEpisodeListview.requestFocus();
    }
}
