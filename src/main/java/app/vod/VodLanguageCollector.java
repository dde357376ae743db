/*
 * Flow collector that feeds the view model: emit casts each value to Resource, stores it in
 * languageList and returns Unit without suspending.
 */
package app.vod;

import app.data.resource.Resource;

import com.welvania.iptv.ui.view.vod.VodVM;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes every language-list resource, whatever its status, to the view model.
 */
public final class VodLanguageCollector implements FlowCollector {

    public final VodVM vm;

    public VodLanguageCollector(VodVM vm) {

        this.vm = vm;
    }

    @Override
    public Object emit(Object resource, Continuation continuation) {

        // A value that is not a Resource fails here with ClassCastException.
        this.vm.languageList.setValue((Resource) resource);
        return Unit.INSTANCE;
    }
}
