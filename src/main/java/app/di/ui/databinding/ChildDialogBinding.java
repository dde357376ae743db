/*
 * Wraps an inflated child_dialog root that has no views or variables that code reaches. Each hook
 * is a no-op, so the binding only ties the root view to this object.
 */
package app.di.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout child_dialog: ChildDialog only binds it, no views, no variables.
 */
public class ChildDialogBinding extends ViewDataBinding {

    public ChildDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        // The rebind this requests has nothing to apply, since executeBindings is empty.
        invalidateAll();
    }

    /**
     * Binds an already inflated child_dialog view through the default component; the cast requires
     * that the view came from child_dialog.
     */
    public static ChildDialogBinding bind(View view) {
        return (ChildDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.child_dialog);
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
