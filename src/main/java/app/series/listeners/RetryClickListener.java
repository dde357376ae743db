/*
 * Click listener tied to a series fragment. Every click calls the fragment's toggleFavorite and
 * does nothing else; the clicked view is not used.
 */
package app.series.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.series.SeriesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final SeriesFragment fragment;

    public RetryClickListener(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SeriesFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.toggleFavorite();
    }
}
