/*
 * Handles a tap on the adult live channel list. Tapping the channel that is already selected hides
 * the list, the vertical label and the header, then calls onChannelReselected. Tapping any other
 * channel marks it selected and binds it and its 1-based number to the layout. It then picks a
 * stream link by the saved quality, plays that link, and records the position in preferences and
 * in channelIndex. The fragment's tvChannelAdapter must be set before any tap, or the handler
 * throws.
 */
package app.ui.adult.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.channel.ChannelLink;
import app.di.ui.databinding.FragmentAdultLiveBinding;
import app.prefs.PreferencesHelper;
import app.ui.country.list.TvChannelAdapter;
import app.util.ViewUtils;

import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.Streams;
import com.welvania.iptv.ui.view.adult.AdultLiveFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TvChannelItemClickListener implements AdapterView.OnItemClickListener {
    public final AdultLiveFragment fragment;

    public TvChannelItemClickListener(AdultLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        final AdultLiveFragment fragment = this.fragment;
        TvChannelAdapter tvAdapter = fragment.tvChannelAdapter;
        if (tvAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvChannelAdapter");
            throw null;
        }
        // a second click on the selected channel hides the channel list
        if (tvAdapter.selectedPosition == i) {
            Intrinsics.checkNotNull(fragment.binding);
            ViewUtils.hide(((FragmentAdultLiveBinding) fragment.binding).tvChannelList);
            Intrinsics.checkNotNull(fragment.binding);
            ViewUtils.hide(((FragmentAdultLiveBinding) fragment.binding).adultVerticalText);
            Intrinsics.checkNotNull(fragment.binding);
            ViewUtils.hide(((FragmentAdultLiveBinding) fragment.binding).tvFragmentHeader.getRoot());
            fragment.onChannelReselected();
        } else {
            // The item is read before the adapter field is checked again, so i must already be a
            // valid index into items.
            LiveItem channel = (LiveItem) tvAdapter.items.get(i);
            if (n1.a.b.d() > 0) {
                n1.a.b.c(null, Intrinsics.stringPlus("channel -> ", channel));
            }
            // The field is read again; if it is unset here, the code skips the block and reaches
            // the throw after it.
            TvChannelAdapter tvAdapter2 = fragment.tvChannelAdapter;
            if (tvAdapter2 != null) {
                tvAdapter2.selectedPosition = i;
                tvAdapter2.notifyDataSetChanged();
                Intrinsics.checkNotNull(fragment.binding);
                ((FragmentAdultLiveBinding) fragment.binding).setChannel(channel);
                Intrinsics.checkNotNull(fragment.binding);
                ((FragmentAdultLiveBinding) fragment.binding).setChannelNumber(i + 1);
                Context context = fragment.requireContext();
                // Quality defaults to "FHD" when nothing is saved, and it is passed through the
                // shared json instance before a link is chosen from the channel's streams.
                String quality = PreferencesHelper.getPreferences(context).getString("channelQuality", "FHD");
                h1.b.l.b json = PreferencesHelper.json;
                Intrinsics.checkNotNull(quality);
                String str = (String) b1.b.a.a.a.S(String.class, json.b_3.k, json, quality);
                Streams streams = channel.streams;
                // A channel without streams throws here, before playback starts and before the
                // position is saved.
                Intrinsics.checkNotNull(streams);
                ChannelLink link = ViewUtils.getChannelLink(str, streams);
                // Plays the chosen link's url on the fragment's ExoPlayer.
                fragment.playHlsStream(fragment.getExoPlayer(), link.url);
                Context context1 = fragment.requireContext();
                Integer valueOf = i;
                SharedPreferences preferences = PreferencesHelper.getPreferences(context1);
                // The position is saved under lastTvChannelPosition and kept in channelIndex; the
                // return that follows skips the throw below.
                b1.b.a.a.a.N(preferences, "lastTvChannelPosition", b1.b.a.a.a.g(int.class, json.b_3.k, json, valueOf));
                fragment.channelIndex = i;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvChannelAdapter");
            throw null;
        }
    }
}
