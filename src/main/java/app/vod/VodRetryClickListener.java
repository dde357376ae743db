/*
 * Click handler that calls retry on the VOD fragment it holds. The clicked view is ignored, so any
 * retry control can use it.
 */
package app.vod;

import android.view.View;

import com.welvania.iptv.ui.view.vod.VodFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VodRetryClickListener implements View.OnClickListener {

    public final VodFragment fragment;

    public VodRetryClickListener(VodFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        VodFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.retry();
    }
}
