/*
 * Unwraps Resource values emitted by a flow. On SUCCESS the data goes to the view model's
 * resultData through j, on ERROR the throwable goes to n1.a.b.a, and any other status is ignored.
 * This collector therefore writes to resultData only on success.
 */
package app.series.listeners;

import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.series.SeriesVM;

import app.data.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResourceStatusCollector implements FlowCollector {
    public final SeriesVM viewModel;

    public ResourceStatusCollector(SeriesVM vm) {
        this.viewModel = vm;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object value, Continuation continuation) {
        Resource it = (Resource) value;
        Status status = it.status;
        if (status == Status.SUCCESS) {
            ((z0.q.a0) this.viewModel.resultData).j(it.data);
        } else if (status == Status.ERROR) {
            n1.a.b.a(it.throwable);
        }
        return Unit.INSTANCE;
    }
}
