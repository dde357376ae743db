/*
 * Binds a series name into a text view and exposes a favourite icon that is found but never bound.
 * setData stores the series Data and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears the mask under the lock and writes data.name when either bit is set. The
 * icon is mapped by id rather than by tag, so it gets a third binding slot.
 */
package app.di.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.series.Data;

/**
 * Binding for layout item_series, in the form the data-binding compiler writes: a cell of the
 * series grid: the series name and a favourite icon.
 */
public class ItemSeriesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the icon's id to slot 2 so mapBindings finds it by id, since it carries no binding
        // tag.
        sViewsWithIds.put(R.id.series_fav_icon, 2);
    }

    @NonNull
    public final ImageView seriesFavIcon;

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @Nullable
    private Data mData;

    private long mDirtyFlags = -1;

    public ItemSeriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root frame, 1 the name text (both tagged) and 2 the icon (found by
        // id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSeriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The icon's tag is left alone, because only tagged views had binding tags to clear; its
        // visibility is left to the caller.
        this.seriesFavIcon = (ImageView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass to write the name even if setData is never called.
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
        // Always false: the series can be set only through setData.
        return false;
    }

    public void setData(@Nullable Data data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Data getData() {
        return mData;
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
            // Read and zeroed under one lock, so a later setData re-marks 0x1 and schedules
            // another pass.
            mDirtyFlags = 0;
        }
        Data data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null data object yields null text, which clears an earlier name; changes to name
            // on the same object are not watched.
            String dataName = null;
            if (data != null) {
                dataName = data.name;
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
}
