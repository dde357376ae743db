/*
 * Writes a movie's name into the cell's single text view. setMovie stores the MovieList.Data and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. Each then requests a rebind, and executeBindings
 * reads the mask, clears it under the lock and writes the name when either bit is set. Only the
 * reference is watched, so changing name on an object already bound shows nothing until setMovie
 * or invalidateAll is called.
 */
package app.di.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.movies.MovieList;

/**
 * Binding for layout item_kids, in the form the data-binding compiler writes: a cell of the kids
 * film grid, showing the movie name.
 */
public class ItemKidsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Unlike the sibling rows, the root frame is private; callers reach it through getRoot().
     */
    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @Nullable
    private MovieList.Data mMovie;

    /**
     * Bit 0x1 marks a new movie and bit 0x2 a full rebind; the constructor's invalidateAll turns
     * the -1 start value into 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemKidsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two tagged views: index 0 the frame and index 1 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemKidsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes the name even if setMovie is never called.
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
            // True from construction until the first executeBindings, and again after any setMovie
            // or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: the movie is set only through setMovie.
        return false;
    }

    public void setMovie(@Nullable MovieList.Data movie) {
        this.mMovie = movie;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public MovieList.Data getMovie() {
        return mMovie;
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
            // Zeroed in the same locked block it is read in, so a concurrent setMovie re-marks 0x1
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        MovieList.Data movie = mMovie;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null movie the name stays null, so any earlier title is replaced by empty
            // text.
            String movieName = null;
            if (movie != null) {
                movieName = movie.name;
            }
            TextViewBindingAdapter.setText(this.mboundView1, movieName);
        }
    }

    @NonNull
    public static ItemKidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding DataBindingUtil maps to item_kids; attachToRoot decides whether the
        // cell is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_kids, root, attachToRoot);
    }
}
