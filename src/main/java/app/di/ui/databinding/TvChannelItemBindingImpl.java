/*
 * Implements the channel row binding by writing the channel number and title into two text views;
 * it hands the row container and the two icons up to the base class. setItem and setNumber store
 * into fields inherited from the base, set bit 0 or bit 1 of mDirtyFlags and schedule a pass.
 * executeBindings reads and clears the flags under a lock and updates only the views whose inputs
 * changed.
 */
package app.di.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.contentlist.LiveItem;

/** The binding the mapper builds for layout item_tv_channel; see ItemTvChannelBinding. */
public class TvChannelItemBindingImpl extends ItemTvChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dvr_icon, 3);
        // The two icons are found by id into slots 3 and 4; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.tv_fav_icon, 4);
    }

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    private long mDirtyFlags = -1;

    public TvChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TvChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the row's LinearLayout and slots 3 and 4 are the icons, handed to the base
        // constructor in that order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[4]);
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means redraw all, and both masks used by executeBindings include it.
            mDirtyFlags = 0x4L;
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

    @Override
    public void setItem(@Nullable LiveItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setNumber(int number) {
        this.mNumber = number;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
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
        LiveItem item = mItem;
        int number = mNumber;
        // Mask 0x6 is the number bit plus the redraw bit; setNumber(7) gives flags 0x2, which
        // passes, and the text becomes "7".
        if ((dirtyFlags & 0x6L) != 0) {
            String numberText = String.valueOf(number);
            TextViewBindingAdapter.setText(this.mboundView1, numberText);
        }
        // Mask 0x5 covers the item bit and the redraw bit, so a number change alone (0x2) leaves
        // the title untouched. A null item writes a null title.
        if ((dirtyFlags & 0x5L) != 0) {
            String itemTitle = null;
            if (item != null) {
                itemTitle = item.title;
            }
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
}
