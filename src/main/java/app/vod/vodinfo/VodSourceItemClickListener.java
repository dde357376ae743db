/*
 * Applies a tapped streaming source on the movie info dialog. It records the index, labels the
 * source button, makes the tapped URL both selectedUrl and currentUrl, marks it in the URL
 * adapter, hides the source list, and registers VodInfoObserver so the subtitle choices are
 * rebuilt for the new source. Focus then moves to the subtitle button if the source has subtitles.
 * Otherwise the subtitle button is hidden and focus goes to the play button.
 */
package app.vod.vodinfo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;

import app.player.adapters.MovieUrlAdapter;
import app.util.ViewUtils;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;
import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment;

import g1.j.b.h;

import java.util.Collection;
import java.util.List;

public final class VodSourceItemClickListener implements AdapterView.OnItemClickListener {
    public final VodInfoFragment fragment;

    public VodSourceItemClickListener(VodInfoFragment vodInfoFragment) {
        this.fragment = vodInfoFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        VodInfoFragment vodInfoFragment = this.fragment;
        int i2 = VodInfoFragment.BASE_CONSTANT;
        h.e(vodInfoFragment, "this$0");
        vodInfoFragment.selectedSourcePosition = i;
        // The label is built from "Source " and the one-based number i + 1, so index 0 is numbered
        // 1. It gets "(subtitled)" only when the source's subtitle list is non-null and non-empty.
        String j2 = h.j("Source ", Integer.valueOf(i + 1));
        if (vodInfoFragment.getUrlAdapter().items.get(i).subtitles != null) {
            Collection collection = vodInfoFragment.getUrlAdapter().items.get(i).subtitles;
            h.c(collection);
            if (!collection.isEmpty()) {
                j2 = h.j(j2, "(subtitled)");
            }
        }
        vodInfoFragment.getBinding().changeSourceButton.setText(j2);
        // selectedUrl must be set before the observer is registered below, since VodInfoObserver
        // reads selectedUrl's subtitles, and LiveData can deliver its current value as soon as
        // observe is called.
        vodInfoFragment.selectedUrl = vodInfoFragment.getUrlAdapter().items.get(i);
        // The picked source is the one played.
        vodInfoFragment.currentUrl = vodInfoFragment.selectedUrl;
        MovieUrlAdapter W0 = vodInfoFragment.getUrlAdapter();
        W0.selectedPosition = i;
        W0.notifyDataSetChanged();
        vodInfoFragment.getUrlAdapter().notifyDataSetChanged();
        ListView listView = vodInfoFragment.getBinding().vodSourceListview;
        h.d(listView, "binding.vodSourceListview");
        ViewUtils.hide(listView);
        // A new VodInfoObserver is added on every tap, each tied to the fragment's view lifecycle
        // owner.
        vodInfoFragment.getViewModel().getLanguageList().observe(vodInfoFragment.getViewLifecycleOwner(), new VodInfoObserver(vodInfoFragment));
        Button button;
        if (vodInfoFragment.getUrlAdapter().items.get(i).subtitles != null) {
            List<MovieList.Data.Subtitle> list = vodInfoFragment.getUrlAdapter().items.get(i).subtitles;
            Integer valueOf;
            if (list == null) {
                valueOf = null;
            } else {
                valueOf = Integer.valueOf(list.size());
            }
            h.c(valueOf);
            // A null or empty subtitle list falls through to hide the subtitle button and focus
            // the play button.
            if (valueOf.intValue() > 0) {
                button = vodInfoFragment.getBinding().changeSubtitleButton;
                button.requestFocus();
                return;
            }
        }
        AppCompatButton appCompatButton = vodInfoFragment.getBinding().changeSubtitleButton;
        h.d(appCompatButton, "binding.changeSubtitleButton");
        ViewUtils.hide(appCompatButton);
        button = vodInfoFragment.getBinding().playButton;
        button.requestFocus();
    }
}
