/*
 * Wraps an upstream flow so that collecting it routes every upstream value through a
 * SeriesSelectionCollector built from the downstream collector and the fragment. Nothing runs
 * until collect is called, and each collect call collects the upstream again.
 */
package app.ui.series.info.listeners;

import app.iptv.core.data.local.entity.PlaybackPosition;

import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PositionFlowMapper implements Flow<PlaybackPosition> {
    public final Flow upstream;
    public final SeriesInfoFragment fragment;

    public PositionFlowMapper(Flow flow, SeriesInfoFragment seriesInfoFragment) {
        this.upstream = flow;
        this.fragment = seriesInfoFragment;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new SeriesSelectionCollector(collector, this.fragment), continuation);
        // Returning COROUTINE_SUSPENDED tells the coroutine machinery that collection will resume
        // later; any other result means upstream finished, which is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
