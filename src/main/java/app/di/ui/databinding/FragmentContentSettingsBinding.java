/*
 * Gives the content settings screen typed access to its six buttons, each looked up by id. With no
 * variables and an empty executeBindings, the binding only holds references for callers to attach
 * listeners to.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_content_settings: the six reset buttons.
 */
public class FragmentContentSettingsBinding extends ViewDataBinding {

    public final Button cacheButton;

    public final Button syncButton;

    public final Button backupButton;

    public final Button dataButton;

    public final Button contentButton;

    public final Button resetButton;

    public FragmentContentSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup yields null if the layout has no view with that id, and the field then stays
        // null.
        this.cacheButton = root.findViewById(R.id.cache_button);
        this.syncButton = root.findViewById(R.id.sync_button);
        this.backupButton = root.findViewById(R.id.backup_button);
        this.dataButton = root.findViewById(R.id.data_button);
        this.contentButton = root.findViewById(R.id.content_button);
        this.resetButton = root.findViewById(R.id.reset_button);
        // Clears the root's tag so the binding can be attached to the root below.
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
        // Always false, as there is nothing to bind.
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
