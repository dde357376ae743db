/*
 * Binds layout dialog_pin: it exposes the container, the PIN label and the PIN field, and writes
 * the title variable into a tagged TextView. setTitle and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under a lock and writes
 * the title when either bit was set.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rednobody.iptv.R;

/**
 * Binding for layout dialog_pin, the PIN entry of PinDialog; the title variable is shown above
 * the field.
 */
public class DialogPinBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final AppCompatTextView tvPin;

    public final AppCompatEditText etPin;

    private final TextView mboundView1;

    private String mTitle;

    /** Variables still to be shown: bit 0 title, bit 1 all. */
    private long mDirtyFlags = -1;

    public DialogPinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.tvPin = root.findViewById(R.id.tv_pin);
        this.etPin = root.findViewById(R.id.et_pin);
        // The title TextView has no id, so it is found by its binding tag, and the tag is cleared
        // once it has been found.
        this.mboundView1 = root.findViewWithTag("binding_1");
        this.mboundView1.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the title, then marks bit 0 under the lock so a concurrent executeBindings cannot
     * lose it, then requests a rebind.
     */
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 1 alone; the field starts at -1 with all bits set, so the
        // constructor's call narrows it to 0x2.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still due.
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
        // Flags are read and cleared in one locked step, so a setTitle that arrives during the
        // pass sets its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // The mask 0x3 covers both bits: flags 0x1 after setTitle or 0x2 after invalidateAll both
        // write the title, and 0 writes nothing. A null title is passed on to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
