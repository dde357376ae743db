/*
 * Binds layout adult_fragment_header to a holder that exposes its header_view LinearLayout. The
 * layout has no variables, so every binding hook does nothing or returns false.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout adult_fragment_header, the header included in fragment_adult_vod.
 */
public class AdultFragmentHeaderBinding extends ViewDataBinding {

    public final LinearLayout headerView;

    public AdultFragmentHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The lookup runs once on the given root, and whatever it returns is kept in the final
        // field for the life of the binding.
        this.headerView = root.findViewById(R.id.header_view);
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A rebind is still requested, but executeBindings has nothing to apply.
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
