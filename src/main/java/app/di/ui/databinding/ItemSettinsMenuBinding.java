/*
 * Copies one nullable string into the settings row's text view. setItem stores it, sets bit 0x1 in
 * the dirty mask and requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears
 * the mask under the lock and writes the string when either bit is set. The constructor
 * invalidates, so the first pass writes the text even before setItem.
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
 * Binding for layout item_settins_menu, in the form the data-binding compiler writes: a row of the
 * settings menu.
 */
public class ItemSettinsMenuBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** The row's root; it has no id, as R.id.container is the settings screen's content frame. */
    @NonNull
    public final LinearLayout container;

    @NonNull
    private final TextView mboundView1;

    @Nullable
    private String mItem;

    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind; -1 lasts only until the constructor sets
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemSettinsMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: index 0 the row layout and index 1 its label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSettinsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clearing the binding tags after lookup keeps them from being read again as binding tags.
        this.mboundView1.setTag(null);
        setRootTag(root);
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
            // True while any bit is set, so from construction or a setItem call until the next
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: setItem is the only way in.
        return false;
    }

    public void setItem(@Nullable String item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getItem() {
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
            dirtyFlags = mDirtyFlags;
            // Read and zeroed in the same locked block, so a later setItem marks 0x1 again and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        String item = mItem;
        // Example: setItem("Quality") after construction gives mask 0x3, so the label becomes
        // "Quality"; a pass with mask 0 leaves it alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item);
        }
    }

    @NonNull
    public static ItemSettinsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding DataBindingUtil maps to item_settins_menu; attachToRoot decides
        // whether the row is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_settins_menu, root, attachToRoot);
    }
}
