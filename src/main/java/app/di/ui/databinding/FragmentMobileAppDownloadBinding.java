/*
 * Holds the store button and the QR image found under the root. It also offers a static bind that
 * builds this binding for a view already inflated from the same layout. No data is bound to either
 * view.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_mobile_app_download: the store badge and the QR code.
 */
public class FragmentMobileAppDownloadBinding extends ViewDataBinding {

    public final Button storeButton;

    public final ImageView ivQrCode;

    public FragmentMobileAppDownloadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A missing id leaves the matching field null.
        this.storeButton = root.findViewById(R.id.store_button);
        this.ivQrCode = root.findViewById(R.id.iv_qr_code);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Delegates to the ViewDataBinding bind helper, with DataBindingUtil's default component and
     * this layout's id. The result is cast, so if that id yields a different binding class the
     * cast throws ClassCastException.
     */
    public static FragmentMobileAppDownloadBinding bind(View view) {
        return (FragmentMobileAppDownloadBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_mobile_app_download);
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
