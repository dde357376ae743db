/*
 * Looks up the user code field and three buttons once and exposes them as final fields. The
 * binding holds no variables, so reading the code and handling clicks are done by the code that
 * uses these fields.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_login: the user code field the login listeners read, and the login,
 * transfer and QR buttons LoginFragment listens to.
 */
public class FragmentLoginBinding extends ViewDataBinding {

    public final EditText userCodeInput;

    public final Button loginButton;

    public final Button transferButton;

    public final Button qrButton;

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Lookups are by id under root only. An absent id gives a null field, which fails only
        // when a caller touches it.
        this.userCodeInput = root.findViewById(R.id.user_code_input);
        this.loginButton = root.findViewById(R.id.login_button);
        this.transferButton = root.findViewById(R.id.transfer_button);
        this.qrButton = root.findViewById(R.id.qr_button);
        // The layout's plain tag is cleared before setRootTag marks root as belonging to this
        // binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
