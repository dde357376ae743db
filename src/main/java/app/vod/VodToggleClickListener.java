/*
 * Click handler that flips the VOD fragment's filter through toggleFilter on every click,
 * whichever view was clicked and whatever the filter's current state.
 */
package app.vod;

import android.view.View;

import com.welvania.iptv.ui.view.vod.VodFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VodToggleClickListener implements View.OnClickListener {

    public final VodFragment fragment;

    public VodToggleClickListener(VodFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        VodFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.toggleFilter();
    }
}
