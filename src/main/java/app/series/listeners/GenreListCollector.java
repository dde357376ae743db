/*
 * Collects a flow of genre lists and hands each emitted list to the view model's genres holder
 * through its k method, then returns Unit without suspending.
 */
package app.series.listeners;

import com.welvania.iptv.ui.view.series.SeriesVM;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GenreListCollector implements FlowCollector {
    public final SeriesVM viewModel;

    public GenreListCollector(SeriesVM vm) {
        this.viewModel = vm;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object value, Continuation continuation) {
        List it = (List) value;
        this.viewModel.genres.k(it);
        return Unit.INSTANCE;
    }
}
