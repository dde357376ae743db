/*
 * Flow collector that posts only successful Resources to movieDetail. On an error it passes the
 * throwable's text to n1.a.b.c when n1.a.b.d() is positive; any other status is dropped.
 */
package app.vod;

import app.data.resource.Resource;

import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.vod.VodVM;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class VodStatusCollector implements FlowCollector {

    public final VodVM vm;

    public VodStatusCollector(VodVM vm) {

        this.vm = vm;
    }

    @Override
    public Object emit(Object resource, Continuation continuation) {

        Resource it = (Resource) resource;
        Status status = it.status;
        if (status == Status.SUCCESS) {
            // postValue lets this run off the main thread, and rapid successive posts may be
            // merged so that only the last value is delivered.
            this.vm.movieDetail.postValue(it);
        } else if (status == Status.ERROR && n1.a.b.d() > 0) {
            n1.a.b.c(null, String.valueOf(it.throwable));
        }
        return Unit.INSTANCE;
    }
}
