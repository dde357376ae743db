/*
 * Binds layout dialog_exit and exposes its cancel and exit Buttons. The layout has no variables,
 * so the binding hooks return false and executeBindings is empty.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout dialog_exit: the two buttons of ExitDialog.
 */
public class DialogExitBinding extends ViewDataBinding {

    public final Button cancelButton;

    public final Button exitButton;

    public DialogExitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both buttons are looked up once on the root; callers attach listeners to these final
        // fields.
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.exitButton = root.findViewById(R.id.exit_button);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Attaches this binding to an already inflated dialog_exit view through the default component;
     * the cast requires that the view came from that layout.
     */
    public static DialogExitBinding bind(View view) {
        return (DialogExitBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_exit);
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
