/*
 * Flow collector that feeds the view model: emit casts each value to Resource, stores it in
 * genreList and returns Unit without suspending.
 */
package app.vod;

import app.data.resource.Resource;

import com.welvania.iptv.ui.view.vod.VodVM;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes every genre-list resource, whatever its status, to the view model.
 */
public final class VodGenreCollector implements FlowCollector {

    public final VodVM vm;

    public VodGenreCollector(VodVM vm) {

        this.vm = vm;
    }

    @Override
    public Object emit(Object resource, Continuation continuation) {

        // A value that is not a Resource fails here with ClassCastException.
        this.vm.genreList.setValue((Resource) resource);
        return Unit.INSTANCE;
    }
}
