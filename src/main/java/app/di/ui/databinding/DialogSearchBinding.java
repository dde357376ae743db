/*
 * Binds layout dialog_search and exposes its search EditText and cancel TextView. There are no
 * variables, so executeBindings is empty and the other hooks return false.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout dialog_search: the search field and cancel text of SearchDialog.
 */
public class DialogSearchBinding extends ViewDataBinding {

    public final EditText editSearch;

    public final TextView txtCancel;

    public DialogSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both views are looked up once on the root, and callers read the query and attach
        // listeners through these final fields.
        this.editSearch = root.findViewById(R.id.edit_search);
        this.txtCancel = root.findViewById(R.id.txt_cancel);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Attaches this binding to an already inflated dialog_search view through the default
     * component; the cast requires that the view came from that layout.
     */
    public static DialogSearchBinding bind(View view) {
        return (DialogSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_search);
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
