/*
 * Exposes the single grid found under the root as list and binds no data, so every override
 * reports that there is nothing to do.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_kids_language: the language grid of KidsLanguageFragment.
 */
public class FragmentKidsLanguageBinding extends ViewDataBinding {

    public final GridView list;

    public FragmentKidsLanguageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout has no view with this id, and list is then
        // null for the caller.
        this.list = root.findViewById(R.id.list);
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
