/*
 * Holds the transfer screen's code field and button, both found by id once in the constructor, and
 * exposes the field under a second name; with no variables, rebinding does nothing and nothing is
 * ever pending.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_transfer: the transfer code field and its button.
 */
public class FragmentTransferBinding extends ViewDataBinding {

    public final EditText transferCodeInput;

    public final Button transferButton;

    /** Same view as {@link #transferCodeInput}; the name the transfer listeners uses. */
    public final EditText codeInput;

    public FragmentTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.transferCodeInput = root.findViewById(R.id.transfer_code_input);
        this.transferButton = root.findViewById(R.id.transfer_button);
        // Both names point at one EditText, so text or listeners set through either act on the
        // same view.
        this.codeInput = this.transferCodeInput;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Looks up the binding for an inflated fragment_transfer view through the default component;
     * the cast throws ClassCastException if the mapper returns another binding type for this
     * layout.
     */
    public static FragmentTransferBinding bind(View view) {
        return (FragmentTransferBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_transfer);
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
