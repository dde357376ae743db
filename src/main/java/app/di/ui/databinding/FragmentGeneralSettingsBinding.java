/*
 * Shows the chosen playback quality and the adult lock state in two text views, alongside the
 * three settings rows exposed by id. Each setter stores its string, sets its own dirty bit and
 * requests a rebind. executeBindings then writes only the texts whose bit, or the all bit, is set.
 * setChildLockState is a second entry point into the lock text.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_general_settings: the quality, adult lock and PIN rows; the
 * selected quality and the lock state are shown in their rows.
 */
public class FragmentGeneralSettingsBinding extends ViewDataBinding {

    public final ConstraintLayout constrainQuality;

    public final ConstraintLayout constrainAdult;

    public final ConstraintLayout constrainPin;

    private final TextView mboundView1;

    private final TextView mboundView2;

    /**
     * Shown in the text tagged binding_1; a null value clears that text.
     */
    private String mSelectedQuality;

    /**
     * Shown in the text tagged binding_2.
     */
    private String mAdultLockStatus;

    /** Variables still to be shown: bit 0 selectedQuality, bit 1 adultLockStatus, bit 2 all. */
    private long mDirtyFlags = -1;

    public FragmentGeneralSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.constrainQuality = root.findViewById(R.id.constrain_quality);
        this.constrainAdult = root.findViewById(R.id.constrain_adult);
        this.constrainPin = root.findViewById(R.id.constrain_pin);
        // The two texts are found by the binding_1 and binding_2 tags, which are then cleared. A
        // second construction on the same root would get null back and fail on setTag.
        this.mboundView1 = root.findViewWithTag("binding_1");
        this.mboundView1.setTag(null);
        this.mboundView2 = root.findViewWithTag("binding_2");
        this.mboundView2.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setSelectedQuality(String selectedQuality) {
        this.mSelectedQuality = selectedQuality;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public String getSelectedQuality() {
        return mSelectedQuality;
    }

    public void setAdultLockStatus(String adultLockStatus) {
        this.mAdultLockStatus = adultLockStatus;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public String getAdultLockStatus() {
        return mAdultLockStatus;
    }

    /** Same as {@link #setAdultLockStatus}, under the name GeneralSettingsChildLockClickListener uses. */
    public void setChildLockState(String value) {
        setAdultLockStatus(value);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the all bit 0x4. Masks 0x5 and 0x6 both include it, so the first pass
            // writes both texts even while both strings are null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the all bit, means a pass is waiting.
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
            // Cleared under the lock, so a setter that runs during this pass sets its bit again
            // for the next pass.
            mDirtyFlags = 0;
        }
        String selectedQuality = mSelectedQuality;
        // 0x5 is the quality bit 0x1 plus the all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, selectedQuality);
        }
        String adultLockStatus = mAdultLockStatus;
        // For example, setChildLockState with any value sets bit 0x2. Since 0x2 & 0x6 is nonzero,
        // this text is rewritten; 0x2 & 0x5 is 0, so the quality text keeps its value.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, adultLockStatus);
        }
    }
}
