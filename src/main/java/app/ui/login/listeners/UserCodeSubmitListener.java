/*
 * Submits the user code typed on the login screen. Once UserCodeCheck.refused returns false, it
 * obtains a SettingsUserCodeVM through a Lazy whose store owner comes from a StoreOwnerProvider
 * over a FragmentSupplier of this fragment. It then passes the code, that Lazy, the fragment and
 * the Intent to a LoginFragment$onViewCreated$2$1 started through g1.n.q.a.e1.m.s1.a.X0 on the
 * fragment's coroutineScope.
 */
package app.ui.login.listeners;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.ui.databinding.FragmentLoginBinding;

import com.welvania.iptv.ui.view.login.LoginFragment;
import com.welvania.iptv.ui.view.login.LoginFragment$onViewCreated$2$1;
import com.welvania.iptv.ui.view.login.LoginFragment$onViewCreated$2$settingsUserCodeVM$2;
import com.welvania.iptv.ui.view.settings.SettingsUserCodeVM;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.FragmentSupplier;
import unnamed.StoreOwnerProvider;

public final class UserCodeSubmitListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final Intent intent;

    public UserCodeSubmitListener(LoginFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        ViewDataBinding binding = fragment.binding;
        // The binding must be non-null when the button is clicked, as requireNonNull throws
        // otherwise. The text is taken as it stands, without trimming.
        String code = String.valueOf(((FragmentLoginBinding) Objects.requireNonNull(binding)).userCodeInput.getText());
        // An empty, blank or short code only gets its message (UserCodeCheck) and is not sent.
        // Example: an 11 character code is rejected, a 12 character one is sent.
        if (UserCodeCheck.refused(fragment, code)) {
            return;
        }
        LoginFragment$onViewCreated$2$settingsUserCodeVM$2 factoryProducer =
                new LoginFragment$onViewCreated$2$settingsUserCodeVM$2(fragment);
        // Unlike TransferSubmitClickListener, the store owner here comes from a supplier of this
        // fragment rather than from the nav_graph back stack entry.
        FragmentSupplier fragmentSupplier = new FragmentSupplier(0, fragment);
        Lazy settingsUserCodeVM = z0.h.b.i.n(fragment,
                Reflection.getOrCreateKotlinClass(SettingsUserCodeVM.class),
                new StoreOwnerProvider(1, fragmentSupplier), factoryProducer);
        // The work runs on fragment.coroutineScope, whereas the transfer dialog uses its lifecycle
        // registry. The view model is handed over still in its Lazy.
        g1.n.q.a.e1.m.s1.a.X0(fragment.coroutineScope, null, null,
                new LoginFragment$onViewCreated$2$1(code, settingsUserCodeVM, fragment, intent, null), 3, null);
    }
}
