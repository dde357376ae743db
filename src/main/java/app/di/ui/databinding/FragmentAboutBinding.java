/*
 * Puts the versionName, mac and serial fields of a DeviceInfo into three text views. setDeviceInfo
 * stores the object and sets bit 0. On the next pass executeBindings copies all three fields at
 * once, or clears all three when the object is null.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.modules.model.DeviceInfo;

/**
 * Binding for layout fragment_about: the device info is shown in its text views.
 */
public class FragmentAboutBinding extends ViewDataBinding {

    private final TextView mboundView1;

    private final TextView mboundView2;

    private final TextView mboundView3;

    /**
     * Read only inside executeBindings. Changes to its fields after it is set are not shown until
     * setDeviceInfo or invalidateAll is called again.
     */
    private DeviceInfo mDeviceInfo;

    /** Variables still to be shown: bit 0 deviceInfo, bit 1 all. */
    private long mDirtyFlags = -1;

    public FragmentAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Found by the binding_1 tag, and the tag is then cleared. This needs a freshly inflated
        // root: on a second run the lookup returns null and setTag throws.
        this.mboundView1 = root.findViewWithTag("binding_1");
        this.mboundView1.setTag(null);
        this.mboundView2 = root.findViewWithTag("binding_2");
        this.mboundView2.setTag(null);
        this.mboundView3 = root.findViewWithTag("binding_3");
        this.mboundView3.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.mDeviceInfo = deviceInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the all bit 0x2. Mask 0x3 below includes it, so the first pass writes all
            // three texts even with no DeviceInfo.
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
        DeviceInfo deviceInfo = mDeviceInfo;
        String deviceInfoVersionName = null;
        String deviceInfoMac = null;
        String deviceInfoSerial = null;
        // 0x3 is the deviceInfo bit plus the all bit. The three locals start null, so with no
        // DeviceInfo each view's text is set to null and shows empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (deviceInfo != null) {
                deviceInfoVersionName = deviceInfo.versionName;
                deviceInfoMac = deviceInfo.mac;
                deviceInfoSerial = deviceInfo.serial;
            }
            // The version name goes to view 1, mac to view 2 and serial to view 3, matching the
            // binding_N tags.
            TextViewBindingAdapter.setText(this.mboundView1, deviceInfoVersionName);
            TextViewBindingAdapter.setText(this.mboundView2, deviceInfoMac);
            TextViewBindingAdapter.setText(this.mboundView3, deviceInfoSerial);
        }
    }
}
