/*
 * Shows a season's number in one row of the series player. setSeason stores the season, marks bit
 * 0 and requests a rebind. executeBindings then writes season.number into the text view, or null
 * when no season is set. getSeason returns the stored value, and inflate goes through
 * DataBindingUtil.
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
import com.welvania.iptv.api.models.dralatra.series.Season;

/**
 * Binding for layout item_exo_season, in the form the data-binding compiler writes: a season row
 * of the series player.
 */
public class ExoSeasonDataBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout container;

    @NonNull
    private final TextView mboundView1;

    @Nullable
    private Season mSeason;

    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x2, the all bit.
     */
    private long mDirtyFlags = -1;

    public ExoSeasonDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the row container and slot 1 is the number text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ExoSeasonDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so a variable set by id is not accepted and callers must use setSeason.
        return false;
    }

    public void setSeason(@Nullable Season season) {
        this.mSeason = season;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Season getSeason() {
        return mSeason;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setSeason that arrives during this pass sets
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Season season = mSeason;
        // 0x3 covers the season bit 0x1 and the all bit 0x2. A null season gives null text, which
        // a TextView shows as empty.
        if ((dirtyFlags & 0x3L) != 0) {
            String seasonNumber = null;
            if (season != null) {
                seasonNumber = season.number;
            }
            TextViewBindingAdapter.setText(this.mboundView1, seasonNumber);
        }
    }

    @NonNull
    public static ExoSeasonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The return type is inferred, so this holds only if DataBindingUtil maps item_exo_season
        // to this class.
        return DataBindingUtil.inflate(inflater, R.layout.item_exo_season, root, attachToRoot);
    }
}
