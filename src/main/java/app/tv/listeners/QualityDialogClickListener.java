/*
 * On click, navigates along action_tvFragment_to_qualityDialog and passes the selected channel's
 * liveStreams in a bundle under the key quality. It reads selectedChannelData at click time, so
 * the dialog gets the streams of whichever channel is selected at that moment.
 */
package app.tv.listeners;

import android.view.View;

import app.util.ViewUtils;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.Streams;
import com.welvania.iptv.ui.view.tv.TvFragment;

import kotlin.Pair;

/**
 * Click listener that opens the quality selection dialog for the selected channel.
 */
public final class QualityDialogClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View v) {
        TvFragment fragment = this.fragment;
        int i = TvFragment.initMarker;
        g1.j.b.h.e(fragment, "this$0");
        Pair[] pairArr = new Pair[1];
        // The value is cast to LiveItem. Its streams field is read next, so a selected channel
        // with streams must be present.
        LiveItem liveItem = (LiveItem) fragment.selectedChannelData.getValue();
        g1.j.b.h.c(liveItem);
        Streams streams = liveItem.streams;
        g1.j.b.h.c(streams);
        pairArr[0] = new Pair("quality", streams.liveStreams);
        // The two nulls and the 12 are passed to ViewUtils.navigate as they are.
        ViewUtils.navigate(fragment, R.id.action_tvFragment_to_qualityDialog, androidx.core.os.BundleKt.bundleOf(pairArr), null, null, 12);
    }

    public QualityDialogClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
