/*
 * Binds layout dialog_quality and exposes its ListView through field r. There are no variables, so
 * every binding hook does nothing or returns false.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout dialog_quality: the quality list of QualityDialog, whose id is r.
 */
public class DialogQualityBinding extends ViewDataBinding {

    public final ListView r;

    public DialogQualityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The ListView is looked up once by id r and kept in a final field; callers set its
        // adapter through that field.
        this.r = root.findViewById(R.id.r);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Attaches this binding to an already inflated dialog_quality view through the default
     * component; the cast requires that the view came from that layout.
     */
    public static DialogQualityBinding bind(View view) {
        return (DialogQualityBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_quality);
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
