/*
 * Shows one quality label string in a list row and gives callers the row's container layout.
 * setQuality stores the string and sets bit 0 of mDirtyFlags, and invalidateAll sets bit 1.
 * executeBindings reads and clears the flags under a lock and writes the text when either bit is
 * set.
 */
package app.di.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rednobody.iptv.R;

/**
 * Binding for layout item_vod_quality, in the form the data-binding compiler writes: a row of the
 * VOD quality list.
 */
public class ItemVodQualityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout container;

    @NonNull
    private final TextView mboundView1;

    @Nullable
    private String mQuality;

    private long mDirtyFlags = -1;

    public ItemVodQualityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root container and slot 1 the text view; no view is looked up
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemVodQualityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first scheduled pass writes the current label, even while
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setQuality(@Nullable String quality) {
        // The field is written before the flag, so the update pass that sees the flag also reads
        // the new value.
        this.mQuality = quality;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getQuality() {
        return mQuality;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String quality = mQuality;
        // Example: setting a label and then calling invalidateAll leaves the flags at 0x2, because
        // invalidateAll overwrites them rather than ORing. 0x2 still passes the 0x3 mask, so the
        // label is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, quality);
        }
    }

    @NonNull
    public static ItemVodQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is the binding registered for this layout, created through DataBindingUtil.
        return DataBindingUtil.inflate(inflater, R.layout.item_vod_quality, root, attachToRoot);
    }
}
