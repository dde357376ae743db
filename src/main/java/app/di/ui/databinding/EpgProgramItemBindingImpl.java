/*
 * Fills an EPG programme row from two variables: a ProgressInfo whose start and stop become a time
 * range, and a Programme whose first title becomes the name. Each setter marks its own dirty bit
 * and requests a rebind. executeBindings then updates only the text view whose bit, or the all
 * bit, is set. The progress bar is handed to the base class but is not written here.
 */
package app.di.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.epg.ProgressInfo;
import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.epg.Programme;
import com.welvania.iptv.api.models.epg.Title;

/** The binding the mapper builds for layout item_epg_program; see ItemEpgProgramBinding. */
public class EpgProgramItemBindingImpl extends ItemEpgProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives the view with id progress_indicator slot 3 in the bindings array, after the three
        // tagged views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_indicator, 3);
    }

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    private long mDirtyFlags = -1;

    public EpgProgramItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root container, the two text views and the progress indicator registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EpgProgramItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the base class as the progress bar. Only slots 0 to 2 carry binding tags,
        // and those are cleared next.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ContentLoadingProgressBar) bindings[3]);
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
            // Sets only the all bit 0x4. Masks 0x5 and 0x6 both include it, so the next pass
            // rewrites both texts.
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
    public void setProgress(@Nullable ProgressInfo progress) {
        this.mProgress = progress;
        synchronized (this) {
            // Bit 0 drives the time range text.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setProgramme(@Nullable Programme programme) {
        this.mProgramme = programme;
        synchronized (this) {
            // Bit 1 drives the title text.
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
        ProgressInfo progress = mProgress;
        Programme programme = mProgramme;
        // 0x5 is the progress bit 0x1 plus the all bit 0x4. After only setProgramme the flags are
        // 0x2; 0x2 & 0x5 is 0, so the time text keeps its value.
        if ((dirtyFlags & 0x5L) != 0) {
            String progressTimes = null;
            if (progress != null) {
                // Joins start and stop with a spaced dash: start 20:00 and stop 21:00 give "20:00
                // - 21:00". A null progress leaves the text null.
                progressTimes = progress.getStart() + " - " + progress.getStop();
            }
            TextViewBindingAdapter.setText(this.mboundView1, progressTimes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            String programmeTitle = null;
            // Falls back to null when programme is null or its title list is null or empty. Only
            // the first entry is used, so any later titles are ignored.
            if (programme != null && programme.title != null && !programme.title.isEmpty()) {
                Title firstTitle = programme.title.get(0);
                // A list entry may itself be null; then the title stays null too.
                if (firstTitle != null) {
                    programmeTitle = firstTitle.text;
                }
            }
            TextViewBindingAdapter.setText(this.mboundView2, programmeTitle);
        }
    }
}
