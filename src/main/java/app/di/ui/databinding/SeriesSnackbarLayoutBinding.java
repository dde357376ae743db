/*
 * Fills a snackbar layout with a series name and a message string. Each setter stores its value,
 * sets its own bit in mDirtyFlags and schedules a pass. executeBindings reads and clears the flags
 * under a lock. It then rewrites only the text views whose own bit, or the redraw-all bit, is set.
 */
package app.di.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.series.Data;

/**
 * Binding for layout series_snackbar_layout, in the form the data-binding compiler writes: the
 * series favourite snackbar: the series name and a message.
 */
public class SeriesSnackbarLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    @Nullable
    private Data mSeries;

    @Nullable
    private String mMessage;

    /**
     * Bit 0 is the series, bit 1 the message and bit 2 redraw all; invalidateAll in the
     * constructor replaces this starting value with 0x4.
     */
    private long mDirtyFlags = -1;

    public SeriesSnackbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tags: the root layout and the two text views; no view
        // is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SeriesSnackbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Only bit 2 is set, and both masks in executeBindings include it, so the first pass
            // writes both texts.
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

    public void setSeries(@Nullable Data series) {
        this.mSeries = series;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Data getSeries() {
        return mSeries;
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public String getMessage() {
        return mMessage;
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
        Data series = mSeries;
        String message = mMessage;
        // Mask 0x5 is the series bit plus the redraw bit. After only setMessage the flags are 0x2,
        // 0x2 & 0x5 is 0, and the series text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            String seriesName = null;
            if (series != null) {
                // A null series gives a null name, which is still written to the view.
                seriesName = series.name;
            }
            TextViewBindingAdapter.setText(this.mboundView1, seriesName);
        }
        // Mask 0x6 is the message bit plus the redraw bit; after only setSeries the flags are 0x1,
        // so the message text is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, message);
        }
    }

    @NonNull
    public static SeriesSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached, so the caller must place the
        // returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.series_snackbar_layout, null, false);
    }
}
