package app.vod;

import com.welvania.iptv.ui.view.vod.VodVM;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Keeps the view model's favourite movie ids up to date with the database.
 */
public final class VodFavIdsCollector implements FlowCollector {

    public final VodVM vm;

    public VodFavIdsCollector(VodVM vm) {

        this.vm = vm;
    }

    @Override
    public Object emit(Object ids, Continuation continuation) {

        // The cast assumes every emission is a List<Long>. Anything else throws ClassCastException
        // here.
        this.vm.favVodIds.setValue((List<Long>) ids);
        // The continuation goes unused: emit never suspends, so it returns Unit at once.
        return Unit.INSTANCE;
    }
}
