/*
 * Handles a tap in the subtitle list of SeriesInfoFragment. It marks the row in the
 * SubtitleAdapter, closes the list and sends focus to the play button. It then records the index
 * and the subtitle's language in the fragment and relabels the subtitle button with the language
 * name.
 */
package app.ui.series.info.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import app.player.adapters.SubtitleAdapter;
import app.util.ViewUtils;

import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment;

public final class SubtitleItemClickListener implements AdapterView.OnItemClickListener {
    public final SeriesInfoFragment fragment;

    public SubtitleItemClickListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        Integer num = null;
        SubtitleAdapter subtitleAdapter = seriesInfoFragment.getSubtitleAdapter();
        subtitleAdapter.selectedPosition = i;
        subtitleAdapter.notifyDataSetChanged();
        ListView listView = seriesInfoFragment.getBinding().seriesSubtitleListview;
        ViewUtils.hide(listView);
        seriesInfoFragment.getSubtitleAdapter().notifyDataSetChanged();
        seriesInfoFragment.getBinding().playButton.requestFocus();
        seriesInfoFragment.selectedSubtitlePosition = i;
        Button button = seriesInfoFragment.getBinding().changeSubtitleButton;
        String str = seriesInfoFragment.getSubtitleAdapter().items.get(i).language;
        // The language text must be a decimal number, because parseInt throws
        // NumberFormatException otherwise; a null language passes null to getLanguageName.
        // Example: "12" looks up language id 12.
        if (str != null) {
            num = Integer.valueOf(Integer.parseInt(str));
        }
        button.setText(seriesInfoFragment.getLanguageName(num));
        // The stored id is the chosen subtitle's language id.
        seriesInfoFragment.selectedSubtitleId = String.valueOf(seriesInfoFragment.getSubtitleAdapter().items.get(i).language);
    }
}
