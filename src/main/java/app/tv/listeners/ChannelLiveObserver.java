/*
 * Responds to each new channel value by refilling the fragment's currentQualities list from the
 * channel's streams, taken in sortByQuality order. It then picks currentStream from the quality
 * string stored under the channelQuality key and sets that stream on the info bar binding. A null
 * value leaves every fragment field as it was. currentQualities and currentStream are overwritten,
 * not merged, so the last channel observed decides both.
 */
package app.tv.listeners;

import androidx.databinding.ViewDataBinding;

import app.tv.Outlines;
import app.di.ui.databinding.FragmentTvBinding;
import app.prefs.PreferencesHelper;
import app.util.ViewUtils;

import com.welvania.iptv.api.models.contentlist.Live;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.Streams;
import com.welvania.iptv.ui.view.tv.TvFragment;

/**
 * Observer of the selected channel: rebuilds the list of available qualities and applies the
 * saved quality to the info bar.
 */
public final class ChannelLiveObserver implements androidx.lifecycle.Observer {
    public final TvFragment fragment;

    @Override
    public final void onChanged(Object value) {
        TvFragment fragment = this.fragment;
        LiveItem liveItem = (LiveItem) value;
        int i = TvFragment.initMarker;
        g1.j.b.h.e(fragment, "this$0");
        if (liveItem != null) {
            fragment.currentQualities.clear();
            Streams streams = liveItem.streams;
            if (streams != null) {
                // size is the last valid index. For an empty sorted list it is -1 and the loop is
                // skipped. With three streams it is 2: i2 runs 0, 1, 2, and the loop breaks once
                // i3 reaches 3.
                int size = streams.sortByQuality().size() - 1;
                if (size >= 0) {
                    int i2 = 0;
                    while (true) {
                        int i3 = i2 + 1;
                        // Each sorted entry's streamTitle is mapped back to a stream of the same
                        // channel through ViewUtils.streamForQuality.
                        fragment.currentQualities.add(ViewUtils.streamForQuality(((Live) liveItem.streams.sortByQuality().get(i2)).streamTitle, liveItem.streams));
                        if (i3 > size) {
                            break;
                        }
                        i2 = i3;
                    }
                }
            }
            // FHD is the fallback given to loadPreference for the channelQuality key.
            String savedQuality = Outlines.loadPreference(fragment, "requireContext()", "channelQuality", "FHD");
            h1.b.l.b json = PreferencesHelper.json;
            g1.j.b.h.c(savedQuality);
            // The stored text is decoded as a String through PreferencesHelper.json before it
            // selects the stream.
            String quality = (String) Outlines.decodeValue(String.class, json.b_3.k, json, savedQuality);
            fragment.currentStream = ViewUtils.streamForQuality(quality, liveItem.streams);
            ViewDataBinding viewDataBinding = fragment.binding;
            g1.j.b.h.c(viewDataBinding);
            ((FragmentTvBinding) viewDataBinding).infoBarChannel.setStream(fragment.currentStream);
        }
    }

    public ChannelLiveObserver(TvFragment fragment) {
        this.fragment = fragment;
    }
}
