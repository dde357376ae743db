/*
 * Handles a tap on an entry in the episode list of SeriesInfoFragment. It records the chosen
 * index, labels the episode button, closes the list, moves focus on to the source button and
 * rebuilds the sources.
 */
package app.ui.series.info.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.util.ViewUtils;

import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeItemClickListener implements AdapterView.OnItemClickListener {
    public final SeriesInfoFragment fragment;

    public EpisodeItemClickListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        // This is written before setupSources below, so that call sees the new episode index.
        seriesInfoFragment.selectedEpisodePosition = i;
        // The label counts from one, so position 0 reads "Episode 1".
        seriesInfoFragment.getBinding().changeEpisodeButton.setText(Intrinsics.stringPlus("Episode ", Integer.valueOf(i + 1)));
        ListView listView = seriesInfoFragment.getBinding().seriesEpisodeListview;
        ViewUtils.hide(listView);
        seriesInfoFragment.getBinding().changeSourceButton.requestFocus();
        seriesInfoFragment.setupSources();
    }
}
