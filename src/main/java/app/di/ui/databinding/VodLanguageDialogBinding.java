/*
 * Holds the language dialog's grid and root layout and binds no data. sViewsWithIds tells
 * mapBindings which id goes into which slot, and the root takes slot 0. With no variables,
 * executeBindings only clears the flag that invalidateAll sets, so hasPendingBindings is true from
 * construction until the first pass runs.
 */
package app.di.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout vod_language_dialog, in the form the data-binding compiler writes: the VOD
 * language dialog: a grid of languages.
 */
public class VodLanguageDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The grid goes to slot 1 of the array mapBindings returns, and the constructor's cast
        // reads it from that index.
        sViewsWithIds.put(R.id.language_grid_view, 1);
    }

    @NonNull
    public final GridView languageGridView;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public VodLanguageDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array: slot 0 for the root LinearLayout and slot 1 for the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VodLanguageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.languageGridView = (GridView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. It exists just to mark the binding dirty until one pass
            // has run.
            mDirtyFlags = 0x1L;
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
        // No variable id is accepted; the grid's content goes through languageGridView directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to write, so the pass only resets the flag, which makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
}
