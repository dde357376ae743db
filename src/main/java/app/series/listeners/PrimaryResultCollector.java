/*
 * Collects a flow of Resource values and hands each one unchanged to the view model's
 * primaryResult holder through its k method, then returns Unit without suspending.
 */
package app.series.listeners;

import com.welvania.iptv.ui.view.series.SeriesVM;

import app.data.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PrimaryResultCollector implements FlowCollector {
    public final SeriesVM viewModel;

    public PrimaryResultCollector(SeriesVM vm) {
        this.viewModel = vm;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object value, Continuation continuation) {
        Resource it = (Resource) value;
        this.viewModel.primaryResult.k(it);
        return Unit.INSTANCE;
    }
}
