/*
 * Collects Resource values for the activation made with the entered code. Success starts the
 * Intent given at construction and then shows the code_change_success toast. Error shows the
 * can_not_login toast, and loading may pass a message with the code to n1.a.b.c. Each emit returns
 * Unit.INSTANCE, so collection continues without suspending.
 */
package app.ui.login.listeners;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.data.resource.Resource;
import app.util.Extensions;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.login.LoginFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoginActivationCollector implements FlowCollector<Object> {
    public final Fragment fragment;
    public final Intent intent;
    /**
     * The code is used only in the loading message.
     */
    public final String code;

    public LoginActivationCollector(Fragment fragment, Intent intent, String code) {
        this.fragment = fragment;
        this.intent = intent;
        this.code = code;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        // status order: 0 = success, 1 = error, 2 = loading
        int ordinal = ((Resource) value).status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && n1.a.b.d() > 0) {
                    n1.a.b.c(null, "doActivation, code: " + code);
                }
            } else {
                // The error branch shows a toast but does not pass the throwable on, unlike
                // TransferCollector.
                String msg = fragment.requireContext().getString(R.string.can_not_login);
                Extensions.showToast(fragment, msg);
            }
        } else {
            fragment.startActivity(intent);
            String msg = fragment.requireContext().getString(R.string.code_change_success);
            Extensions.showToast(fragment, msg);
        }
        return Unit.INSTANCE;
    }
}
