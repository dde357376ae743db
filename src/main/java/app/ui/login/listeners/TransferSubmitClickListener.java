/*
 * Submits the code typed in the transfer dialog. A blank code only shows the usercode_can_not
 * toast. Any other code gets a TransferVM held in a Lazy whose store comes from the nav_graph back
 * stack entry. The code, that Lazy, the fragment and the Intent are then passed to a
 * TransferDialogFragment$onViewCreated$2$1 started through g1.n.q.a.e1.m.s1.a.X0 on the fragment's
 * lifecycle registry.
 */
package app.ui.login.listeners;

import android.content.Intent;
import android.view.View;

import app.util.Extensions;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.login.TransferDialogFragment;
import com.welvania.iptv.ui.view.login.TransferDialogFragment$onViewCreated$2$1;
import com.welvania.iptv.ui.view.login.TransferDialogFragment$onViewCreated$2$transferVM$2;
import com.welvania.iptv.ui.view.login.TransferVM;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import unnamed.FactoryProvider;
import unnamed.NavGraphSupplier;
import unnamed.ViewModelFactoryProvider;

public final class TransferSubmitClickListener implements View.OnClickListener {
    public final TransferDialogFragment fragment;
    public final Intent intent;

    public TransferSubmitClickListener(TransferDialogFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        String code = String.valueOf(fragment.getBinding().codeInput.getText());
        // Empty and all-whitespace text show the toast, and any other text is sent unchanged, so "
        // AB12 " is sent with its spaces.
        if (code.length() == 0 || StringsKt.isBlank(code)) {
            String msg = fragment.requireContext().getString(R.string.usercode_can_not);
            Extensions.showToast(fragment, msg);
        } else {
            // The factory producer wraps this fragment. It goes into the ViewModelFactoryProvider
            // together with the same back stack entry Lazy that the store uses.
            TransferDialogFragment$onViewCreated$2$transferVM$2 factoryProducer =
                    new TransferDialogFragment$onViewCreated$2$transferVM$2(fragment);
            // view model scoped to the nav_graph back stack entry
            Lazy backStackEntry = Extensions.lazy(new NavGraphSupplier(7, R.id.nav_graph, fragment));
            FactoryProvider storeProducer = new FactoryProvider(7, backStackEntry, null);
            // Every tap builds these objects anew, and the view model is handed to the coroutine
            // body still wrapped in its Lazy.
            Lazy transferVM = z0.h.b.i.n(fragment, Reflection.getOrCreateKotlinClass(TransferVM.class),
                    storeProducer, new ViewModelFactoryProvider(7, factoryProducer, backStackEntry, null));
            g1.n.q.a.e1.m.s1.a.X0(fragment.getLifecycleRegistry(), null, null,
                    new TransferDialogFragment$onViewCreated$2$1(code, transferVM, fragment, intent, null), 3,
                    null);
        }
    }
}
