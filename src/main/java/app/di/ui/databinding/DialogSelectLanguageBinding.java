/*
 * Holds a reference to the language grid, which is looked up by id, and offers a bind entry point.
 * There are no variables and executeBindings is empty, so a rebind changes nothing on screen.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout dialog_select_language: the language grid of SelectLanguageDialog.
 */
public class DialogSelectLanguageBinding extends ViewDataBinding {

    public final GridView languageGrid;

    public DialogSelectLanguageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Looked up by id, not by binding tag. If the layout has no language_grid view, this field
        // is null.
        this.languageGrid = root.findViewById(R.id.language_grid);
        root.setTag(null);
        // Attaches this binding to the root view so the data-binding library can find it again
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    public static DialogSelectLanguageBinding bind(View view) {
        // Goes through the default component and the library's layout-to-binding lookup. The cast
        // holds only if that lookup builds this class for dialog_select_language.
        return (DialogSelectLanguageBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_select_language);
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
