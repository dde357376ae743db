/*
 * Binds the VOD screen: the genre list, vertical label, film grid and progress bar are found by
 * id, and the total string passed to setTotal is shown in a tagged text view. setTotal sets bit 0
 * and requests a rebind. executeBindings writes the total when bit 0 or the full-invalidation bit
 * 1 is set.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rednobody.iptv.R;
import com.welvania.iptv.util.VerticalTextView;

/**
 * Binding for layout fragment_vod: the VOD genre list, film grid and loader; the total is shown
 * under the grid.
 */
public class FragmentVodBinding extends ViewDataBinding {

    public final ListView vodGenres;

    public final VerticalTextView vodVerticalText;

    public final GridView vodGridView;

    public final ProgressBar progress;

    private final TextView mboundView1;

    private String mTotal;

    /** Variables still to be shown: bit 0 total, bit 1 all. */
    private long mDirtyFlags = -1;

    public FragmentVodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.vodGenres = root.findViewById(R.id.vod_genres);
        this.vodVerticalText = root.findViewById(R.id.vod_vertical_text);
        this.vodGridView = root.findViewById(R.id.vod_grid_view);
        this.progress = root.findViewById(R.id.progress);
        // The total's text view has no id and is found by its binding tag, which is cleared after
        // the lookup.
        this.mboundView1 = root.findViewWithTag("binding_1");
        this.mboundView1.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTotal(String total) {
        // Example: setTotal("120") after a first bind moves the flags from 0 to 0x1, and the next
        // pass sees 0x1 & 0x3 = 1 and writes "120"; a null total clears the view.
        this.mTotal = total;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public String getTotal() {
        return mTotal;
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
            // The initial -1 keeps this true until the first executeBindings zeroes the flags.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String total = mTotal;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, total);
        }
    }
}
