/*
 * Handles a tap in the source list of SeriesInfoFragment. It records the index in the fragment and
 * in the UrlAdapter, then branches on whether the chosen Url has a non-empty subtitle list.
 * Without one, it labels the source button, hides the subtitle button and sends focus to play.
 * With one, it shows and focuses the subtitle button, marks the label as subtitled and sets up the
 * subtitles. The source list is closed on every path.
 */
package app.ui.series.info.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;

import app.player.adapters.UrlAdapter;
import app.util.ViewUtils;

import com.welvania.iptv.api.models.dralatra.series.Url;
import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class SourceItemClickListener implements AdapterView.OnItemClickListener {
    public final SeriesInfoFragment fragment;

    public SourceItemClickListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        seriesInfoFragment.selectedSourcePosition = i;
        UrlAdapter urlAdapter = seriesInfoFragment.getUrlAdapter();
        // Setting selectedPosition and then notifying the adapter redraws the list so the chosen
        // row can be marked.
        urlAdapter.selectedPosition = i;
        urlAdapter.notifyDataSetChanged();
        Url item = seriesInfoFragment.getUrlAdapter().items.get(i);
        Collection collection = null;
        // A null item and an item with null subtitles take the same plain path.
        if ((item == null ? null : item.subtitles) == null) {
            // No space is added, so index 0 gives "Source1".
            seriesInfoFragment.getBinding().changeSourceButton.setText(Intrinsics.stringPlus("Source", Integer.valueOf(i + 1)));
            AppCompatButton appCompatButton = seriesInfoFragment.getBinding().changeSubtitleButton;
            ViewUtils.hide(appCompatButton);
            seriesInfoFragment.getBinding().playButton.requestFocus();
            ListView listView = seriesInfoFragment.getBinding().seriesSourceListview;
            ViewUtils.hide(listView);
            return;
        }
        Object item2 = seriesInfoFragment.getUrlAdapter().items.get(i);
        Intrinsics.checkNotNull(item2);
        Collection collection2 = ((Url) item2).subtitles;
        Intrinsics.checkNotNull(collection2);
        // An empty subtitle list leaves collection null, so it falls into the same plain path as a
        // missing list.
        if (!collection2.isEmpty()) {
            collection = collection2;
        }
        if (collection == null) {
            seriesInfoFragment.getBinding().changeSourceButton.setText(Intrinsics.stringPlus("Source", Integer.valueOf(i + 1)));
            AppCompatButton appCompatButton2 = seriesInfoFragment.getBinding().changeSubtitleButton;
            ViewUtils.hide(appCompatButton2);
            seriesInfoFragment.getBinding().playButton.requestFocus();
            ListView listView2 = seriesInfoFragment.getBinding().seriesSourceListview;
            ViewUtils.hide(listView2);
            return;
        }
        // The source has subtitles: offer the subtitle choice
        AppCompatButton appCompatButton3 = seriesInfoFragment.getBinding().changeSubtitleButton;
        ViewUtils.show(appCompatButton3);
        seriesInfoFragment.getBinding().changeSubtitleButton.requestFocus();
        // Example: index 1 gives "Source2(subtitled)".
        seriesInfoFragment.getBinding().changeSourceButton.setText(new StringBuilder("Source").append(i + 1).append("(subtitled)").toString());
        UrlAdapter urlAdapter2 = seriesInfoFragment.getUrlAdapter();
        urlAdapter2.selectedPosition = i;
        urlAdapter2.notifyDataSetChanged();
        // This runs after both the adapter's selection and selectedSourcePosition hold the new
        // index.
        seriesInfoFragment.setupSubtitles();
        ListView listView3 = seriesInfoFragment.getBinding().seriesSourceListview;
        ViewUtils.hide(listView3);
    }
}
