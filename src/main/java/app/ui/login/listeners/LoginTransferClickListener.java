/*
 * Navigates from the login screen to the transfer screen along
 * action_loginFragment_to_transferFragment through Extensions.navigate when clicked.
 */
package app.ui.login.listeners;

import android.view.View;

import app.util.Extensions;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.login.LoginFragment;

public final class LoginTransferClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginTransferClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // mask 14: the three optional arguments take their defaults
        Extensions.navigate(fragment, R.id.action_loginFragment_to_transferFragment, null, null, null, 14);
    }
}
