/*
 * Binds the adult channel info bar: mapBindings fills seven slots, and the constructor casts them
 * to the info layout, EPG hour, seek bar, archive icon, and channel number and name views. There
 * are no variables, so the dirty flag only records that a rebind is pending. executeBindings just
 * clears that flag and writes nothing to the views.
 */
package app.di.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout info_channel_bar_adult, in the form the data-binding compiler writes: the
 * adult live info bar: the channel's number and name, EPG hours, a seek bar and an archive icon.
 */
public class InfoChannelBarAdultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 come from these ids; slot 0 is the root layout, found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_layout, 1);
        sViewsWithIds.put(R.id.info_epg_hour, 2);
        sViewsWithIds.put(R.id.seek_bar, 3);
        sViewsWithIds.put(R.id.info_dvr_icon, 4);
        sViewsWithIds.put(R.id.info_channel_number, 5);
        sViewsWithIds.put(R.id.info_channel_name, 6);
    }

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView infoEpgHour;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ImageView infoDvrIcon;

    @NonNull
    public final TextView infoChannelNumber;

    @NonNull
    public final TextView infoChannelName;

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public InfoChannelBarAdultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root plus the six mapped ids; each cast in the private constructor
        // relies on the slot holding the matching view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InfoChannelBarAdultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.infoLayout = (LinearLayout) bindings[1];
        this.infoEpgHour = (TextView) bindings[2];
        this.seekBar = (SeekBar) bindings[3];
        this.infoDvrIcon = (ImageView) bindings[4];
        this.infoChannelNumber = (TextView) bindings[5];
        this.infoChannelName = (TextView) bindings[6];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root carried a binding tag, so it alone has its tag cleared before setRootTag
        // stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; with no variables it just makes hasPendingBindings true
            // until the next executeBindings.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
