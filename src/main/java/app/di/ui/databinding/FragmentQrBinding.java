/*
 * Looks up the scanner view once and exposes it. The binding tracks no data, so it never reports
 * pending bindings and its rebind pass does nothing.
 */
package app.di.ui.databinding;

import android.view.View;

import com.budiyev.android.codescanner.CodeScannerView;
import com.rednobody.iptv.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout fragment_qr: the scanner's view, which QrFragment starts the scanner on.
 */
public class FragmentQrBinding extends ViewDataBinding {

    public final CodeScannerView scannerView;

    public FragmentQrBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // If the layout lacks this id, scannerView is null, and the first use of it by a caller
        // fails.
        this.scannerView = root.findViewById(R.id.scanner_view);
        // Clearing the plain tag and then calling setRootTag lets the binding be retrieved from
        // root.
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
