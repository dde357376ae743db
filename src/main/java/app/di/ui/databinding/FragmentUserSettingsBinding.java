/*
 * Binds the user settings screen: the field r and button p are found by id, and the DeviceInfo
 * passed to setData is shown as its mac and serial in two tagged text views. setData sets bit 0
 * and requests a rebind. executeBindings copies both strings when bit 0 or the full-invalidation
 * bit 1 is set.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.modules.model.DeviceInfo;
import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_user_settings: the code field r and the continue button p; the
 * device info in data is shown above them.
 */
public class FragmentUserSettingsBinding extends ViewDataBinding {

    public final EditText r;

    public final Button p;

    private final TextView mboundView1;

    private final TextView mboundView2;

    private DeviceInfo mData;

    /** Variables still to be shown: bit 0 data, bit 1 all. */
    private long mDirtyFlags = -1;

    public FragmentUserSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.r = root.findViewById(R.id.r);
        this.p = root.findViewById(R.id.p);
        // The two text views have no id and are found by their binding tags, which are cleared
        // once the references are held.
        this.mboundView1 = root.findViewWithTag("binding_1");
        this.mboundView1.setTag(null);
        this.mboundView2 = root.findViewWithTag("binding_2");
        this.mboundView2.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setData(DeviceInfo data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public DeviceInfo getData() {
        return mData;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting the flags with 0x2 drops a pending bit 0 without losing data, since
            // executeBindings masks with 0x3 and reads mData fresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceInfo data = mData;
        String dataMac = null;
        String dataSerial = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data both strings stay null and both text views are cleared; for example,
            // setData(null) after a device was shown empties the mac and serial lines.
            if (data != null) {
                dataMac = data.mac;
                dataSerial = data.serial;
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataMac);
            TextViewBindingAdapter.setText(this.mboundView2, dataSerial);
        }
    }
}
