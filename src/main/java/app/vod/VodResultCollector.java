/*
 * Flow collector that forwards every emitted Resource, whatever its status, to the view model's
 * movieYearList with setValue, so it must be collected on the main thread.
 */
package app.vod;

import app.data.resource.Resource;

import com.welvania.iptv.ui.view.vod.VodVM;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class VodResultCollector implements FlowCollector {

    public final VodVM vm;

    public VodResultCollector(VodVM vm) {

        this.vm = vm;
    }

    @Override
    public Object emit(Object resource, Continuation continuation) {

        Resource it = (Resource) resource;

        this.vm.movieYearList.setValue(it);
        return Unit.INSTANCE;
    }
}
