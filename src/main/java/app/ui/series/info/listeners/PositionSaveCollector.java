/*
 * Receives a playback position from a flow and updates the SeriesInfoFragment screen from the
 * fragment's stored position. The emitted value is cast to PlaybackPosition, but the decision
 * reads getPlaybackPosition() on the fragment. Either the continue option is shown and the
 * position is written into the bundle under "seriesLastPosition", or that option is hidden and 0
 * is written. On both paths the binding receives the fragment's position.
 */
package app.ui.series.info.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.iptv.core.data.local.entity.PlaybackPosition;
import app.util.ViewUtils;

import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class PositionSaveCollector implements FlowCollector {
    public final SeriesInfoFragment fragment;
    public final Bundle bundle;

    public PositionSaveCollector(SeriesInfoFragment seriesInfoFragment, Bundle bundle) {
        this.fragment = seriesInfoFragment;
        this.bundle = bundle;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        PlaybackPosition playbackPosition = (PlaybackPosition) obj;
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        Bundle bundle = this.bundle;
        // An id of exactly 0 counts as no saved entry, while a null id passes this part of the
        // test.
        Long id = seriesInfoFragment.getPlaybackPosition().id;
        // Offer to continue when a saved position of at least five seconds exists
        if ((id == null || id.longValue() != 0L) && seriesInfoFragment.getPlaybackPosition().position >= 5000L) {
            if (n1.a.b.d() > 0) {
                long position = seriesInfoFragment.getPlaybackPosition().position;
                n1.a.b.c(null, Intrinsics.stringPlus("position, ", new Long(position)));
            }
            // Example: a stored position of 12000 ms passes the 5000 threshold, so 12000 goes into
            // the bundle and the continue button and play view show; 4000 falls through to the
            // branch below.
            bundle.putLong("seriesLastPosition", seriesInfoFragment.getPlaybackPosition().position);
            AppCompatButton appCompatButton = seriesInfoFragment.getBinding().continueButton;
            ViewUtils.show(appCompatButton);
            View view = seriesInfoFragment.getBinding().playView;
            ViewUtils.show(view);
            seriesInfoFragment.getBinding().setPlaybackPosition(seriesInfoFragment.getPlaybackPosition());
            return Unit.INSTANCE;
        }
        // Writing 0 overwrites any value left under the same key by an earlier emission.
        bundle.putLong("seriesLastPosition", 0L);
        AppCompatButton appCompatButton2 = seriesInfoFragment.getBinding().continueButton;
        ViewUtils.hide(appCompatButton2);
        seriesInfoFragment.getBinding().setPlaybackPosition(seriesInfoFragment.getPlaybackPosition());
        return Unit.INSTANCE;
    }
}
