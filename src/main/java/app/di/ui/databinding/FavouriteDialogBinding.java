/*
 * Ties a binding object to the inflated favourite dialog root so the library can find it later. It
 * holds no views or variables, so invalidating and rebinding do nothing visible.
 */
package app.di.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout favourite_dialog: FavouriteDialog only binds it, no views, no variables.
 */
public class FavouriteDialogBinding extends ViewDataBinding {

    public FavouriteDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's tag before the binding attaches itself to the root below.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FavouriteDialogBinding bind(View view) {
        // Casts the looked-up binding, so the layout lookup must build this class for
        // favourite_dialog or a ClassCastException follows.
        return (FavouriteDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.favourite_dialog);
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
