/*
 * Swaps the background of the login screen's user code field as it gains or loses focus: the focus
 * drawable while focused, selector_text_frame otherwise. Both branches read the same field from
 * the fragment's binding, which must be non-null, and differ only in the drawable chosen.
 */
package app.ui.login.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.di.ui.databinding.FragmentLoginBinding;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.login.LoginFragment;

import java.util.Objects;

public final class LoginFocusChangeListener implements View.OnFocusChangeListener {
    public final LoginFragment fragment;

    public LoginFocusChangeListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        EditText userCodeInput;
        Context context;
        int background;
        if (focused) {
            ViewDataBinding binding = fragment.binding;
            userCodeInput = ((FragmentLoginBinding) Objects.requireNonNull(binding)).userCodeInput;
            context = fragment.requireContext();
            background = R.drawable.ic_settings_usercode_input_focus;
        } else {
            ViewDataBinding binding = fragment.binding;
            userCodeInput = ((FragmentLoginBinding) Objects.requireNonNull(binding)).userCodeInput;
            context = fragment.requireContext();
            background = R.drawable.selector_text_frame;
        }
        // The view argument is not used, so only userCodeInput changes, even if the listener is
        // attached to another view.
        userCodeInput.setBackground(ContextCompat.getDrawable(context, background));
    }
}
