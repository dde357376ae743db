/*
 * Binds layout dialog_info, exposes its Button and holds a TvVM handed in by the caller. The view
 * model is only stored; no view reads it, so the binding hooks do nothing and return false.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.tv.TvVM;

/**
 * Binding for layout dialog_info: the button of InfoDialog and its view model, which no view
 * shows yet.
 */
public class DialogInfoBinding extends ViewDataBinding {

    public final Button button;

    /**
     * Set and read only through the accessors; setVariable returns false and executeBindings is
     * empty, so assigning it changes no view.
     */
    private TvVM mViewModel;

    public DialogInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.button = root.findViewById(R.id.button);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Attaches the binding to an inflated dialog_info view; the cast requires that the view came
     * from that layout.
     */
    public static DialogInfoBinding bind(View view) {
        return (DialogInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_info);
    }

    /**
     * Stores the reference without marking any flag or requesting a rebind, unlike setTitle in
     * DialogPinBinding.
     */
    public void setViewModel(TvVM viewModel) {
        this.mViewModel = viewModel;
    }

    public TvVM getViewModel() {
        return mViewModel;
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
