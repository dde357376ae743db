/*
 * Each emitted genre list starts a new series load. The list, the fragment's request dependency
 * and its current page are turned into a query map by ViewUtils.buildSeriesQuery, and that map
 * goes to the view model's loadSeries.
 */
package app.series.listeners;

import com.welvania.iptv.ui.view.series.SeriesFragment;

import java.util.List;
import java.util.Map;

import app.util.ViewUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GenresCollector implements FlowCollector {
    public final SeriesFragment fragment;

    public GenresCollector(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object value, Continuation continuation) {
        List it = (List) value;
        // The genre list is passed to g1.f.j.B with a "," separator, and that result is the third
        // argument to buildSeriesQuery.
        Map<String, String> query = ViewUtils.buildSeriesQuery(this.fragment.getDralatraRequestDependency(), this.fragment.currentPage, g1.f.j.B(it, ",", null, null, 0, null, null, 62));
        this.fragment.getViewModel().loadSeries(query);
        return Unit.INSTANCE;
    }
}
