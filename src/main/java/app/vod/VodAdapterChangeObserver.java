/*
 * Observer of a Boolean stream that refreshes the VOD fragment's grid adapter when false arrives.
 * A true value, or an adapter that has not been created yet, leaves the grid untouched.
 */
package app.vod;

import androidx.lifecycle.Observer;

import com.welvania.iptv.ui.view.vod.VodFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VodAdapterChangeObserver implements Observer {

    public final VodFragment fragment;

    public VodAdapterChangeObserver(VodFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VodFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The field is read directly, so emissions that come before the first list has built the
        // adapter are skipped.
        if (fragment.adapter != null) {
            if (!bool) {
                fragment.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
