/*
 * Starts playback by calling play on the fragment whenever the attached view is clicked, and keeps
 * no state beyond the fragment reference.
 */
package app.ui.series.info.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment;

public final class SeriesInfoPlayClickListener implements View.OnClickListener {
    public final SeriesInfoFragment fragment;

    public SeriesInfoPlayClickListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        seriesInfoFragment.play();
    }
}
