/*
 * Exposes the QR image and the enable, disable and delete buttons of its layout as final fields.
 * Nothing is bound to them here, so images and click handlers are set by the code that holds this
 * binding.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_mobile: the QR code and the mobile app buttons.
 */
public class FragmentMobileBinding extends ViewDataBinding {

    public final ImageView ivQrCode;

    public final Button btnEnableMobileApp;

    public final Button btnDisableMobileApp;

    public final Button btnDeleteDevice;

    public FragmentMobileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches under root only and gives null when the id is absent.
        this.ivQrCode = root.findViewById(R.id.iv_qr_code);
        this.btnEnableMobileApp = root.findViewById(R.id.btn_enable_mobile_app);
        this.btnDisableMobileApp = root.findViewById(R.id.btn_disable_mobile_app);
        this.btnDeleteDevice = root.findViewById(R.id.btn_delete_device);
        root.setTag(null);
        setRootTag(root);
        // invalidateAll only schedules a rebind, and since executeBindings is empty, that pass
        // writes nothing.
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
