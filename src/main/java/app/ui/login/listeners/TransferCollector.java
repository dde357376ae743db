/*
 * Collects Resource values for the transfer made with the entered code. Success starts the Intent
 * given at construction and shows no toast. Error passes the throwable to n1.a.b.a and shows the
 * can_not_login toast, and loading may pass a message with the code to n1.a.b.c. The status
 * handling matches LoginActivationCollector, except that this class forwards the error throwable
 * and skips the success toast.
 */
package app.ui.login.listeners;

import android.content.Intent;

import app.data.resource.Resource;
import app.util.Extensions;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.login.TransferDialogFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransferCollector implements FlowCollector<Object> {
    public final TransferDialogFragment fragment;
    public final Intent intent;
    public final String code;

    public TransferCollector(TransferDialogFragment fragment, Intent intent, String code) {
        this.fragment = fragment;
        this.intent = intent;
        this.code = code;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        Resource resource = (Resource) value;
        // status order: 0 = success, 1 = error, 2 = loading
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && n1.a.b.d() > 0) {
                    n1.a.b.c(null, "doTransfer, code: " + code);
                }
            } else {
                n1.a.b.a(resource.throwable);
                String msg = fragment.requireContext().getString(R.string.can_not_login);
                Extensions.showToast(fragment, msg);
            }
        } else {
            fragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
