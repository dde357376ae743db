/*
 * Reacts to each new channel list by building a new TvChannelAdapter from it, storing it on the
 * fragment and attaching it to the channel ListView. It then passes two follow-up blocks from the
 * fragment's initTvChannelList setup, in order, along with the fragment's lifecycleOwner.
 */
package app.ui.adult.listeners;

import android.content.Context;
import android.widget.ListView;

import app.di.ui.databinding.FragmentAdultLiveBinding;
import app.ui.country.list.TvChannelAdapter;

import com.welvania.iptv.ui.view.adult.AdultLiveFragment;
import com.welvania.iptv.ui.view.adult.AdultLiveFragment$initTvChannelList$1$1;
import com.welvania.iptv.ui.view.adult.AdultLiveFragment$initTvChannelList$1$2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class TvChannelListObserver implements Observer {

    public final AdultLiveFragment fragment;

    public TvChannelListObserver(AdultLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        final AdultLiveFragment fragment = this.fragment;
        // The value is cast to List without a type check; a null list throws at checkNotNull
        // before any adapter is built.
        List channels = (List) object;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNull(channels);
        // Each change replaces the adapter, so a selection kept on the previous adapter does not
        // carry over to the new list.
        fragment.tvChannelAdapter = new TvChannelAdapter(requireContext, channels);
        Intrinsics.checkNotNull(fragment.binding);
        ListView tvChannelList = ((FragmentAdultLiveBinding) fragment.binding).tvChannelList;
        TvChannelAdapter tvChannelAdapter = fragment.tvChannelAdapter;
        if (tvChannelAdapter != null) {
            tvChannelList.setAdapter(tvChannelAdapter);

            // Both blocks are handed off only after the adapter is attached to the list view.
            g1.n.q.a.e1.m.s1.a.X0(fragment.lifecycleOwner, h1.a.e2.q.c, null, new AdultLiveFragment$initTvChannelList$1$1(fragment, null), 2, null);
            g1.n.q.a.e1.m.s1.a.X0(fragment.lifecycleOwner, h1.a.e2.q.c, null, new AdultLiveFragment$initTvChannelList$1$2(fragment, null), 2, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvChannelAdapter");
            throw null;
        }
    }
}
