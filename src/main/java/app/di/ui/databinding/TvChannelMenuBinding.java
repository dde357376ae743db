/*
 * Shows the selected channel's title and gives callers its favourite and info buttons. setItem
 * stores the channel, sets bit 0 of mDirtyFlags and schedules a pass, and invalidateAll sets bit
 * 1. executeBindings reads and clears the flags under a lock, then writes the title when either
 * bit is set.
 */
package app.di.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.contentlist.LiveItem;

/**
 * Binding for layout tv_channel_menu, in the form the data-binding compiler writes: the menu of
 * the selected TV channel: its title with favourite and info buttons.
 */
public class TvChannelMenuBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The buttons are found by id into slots 2 and 3; slot 0 is the root layout and slot 1 the
        // title, both found by binding tags.
        sViewsWithIds.put(R.id.favourite_button, 2);
        sViewsWithIds.put(R.id.info_button, 3);
    }

    @NonNull
    public final AppCompatButton favouriteButton;

    @NonNull
    public final AppCompatButton infoButton;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @Nullable
    private LiveItem mItem;

    private long mDirtyFlags = -1;

    public TvChannelMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title and the two buttons mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TvChannelMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.favouriteButton = (AppCompatButton) bindings[2];
        this.infoButton = (AppCompatButton) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass writes the title even if no item is ever set.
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

    public void setItem(@Nullable LiveItem item) {
        // The item is stored before the flag is raised, so a pass that sees the flag reads this
        // item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public LiveItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags together keeps a concurrent setItem from being lost,
            // because its bit lands in the fresh value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveItem item = mItem;
        // Example: setItem(null) sets the flags to 0x1, which passes the 0x3 mask, and the title
        // is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemTitle = null;
            if (item != null) {
                itemTitle = item.title;
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
}
