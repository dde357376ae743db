/*
 * Swaps the background of the transfer dialog's code field between the focus drawable and
 * selector_text_frame as focus changes, as LoginFocusChangeListener does for the login field. Here
 * the binding comes from getBinding() instead of a null-checked field, and the view argument is
 * not used.
 */
package app.ui.login.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.login.TransferDialogFragment;

public final class TransferFocusChangeListener implements View.OnFocusChangeListener {
    public final TransferDialogFragment fragment;

    public TransferFocusChangeListener(TransferDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        EditText codeInput = fragment.getBinding().codeInput;
        Context context = fragment.requireContext();
        int background = focused ? R.drawable.ic_settings_usercode_input_focus : R.drawable.selector_text_frame;
        codeInput.setBackground(ContextCompat.getDrawable(context, background));
    }
}
