/*
 * Carries five variables and shows four of them. The localized name goes into the vertical text,
 * the year and language into the contained header's views, and the page number into a tagged text
 * view. Each setter stores a value, sets one bit under the object lock and requests a rebind.
 * executeBindings takes and zeroes the bits together and rewrites only the views whose bit or the
 * all bit 0x10 is set. The header also receives the lifecycle owner, invalidation and execution
 * from this binding.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem;
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;
import com.welvania.iptv.api.models.dralatra.year.DralatraYear;
import com.welvania.iptv.util.VerticalTextView;

/**
 * Binding for layout fragment_series: the series genre list, grid, header, loader and page number.
 * The genre's localized name is shown in the vertical text, the language and year in the header.
 */
public class FragmentSeriesBinding extends ViewDataBinding {

    public final ListView seriesGenres;

    public final VerticalTextView seriesVerticalText;

    public final GridView seriesGridView;

    public final ProgressBar progress;

    public final ConstraintLayout pageNoConstraint;

    public final FragmentHeaderBinding seriesFragmentHeader;

    private final TextView mboundView1;

    /**
     * Stored only: setGenre sets no dirty bit and requests no rebind, and executeBindings never
     * reads this field.
     */
    private DralatraGenreListItem mGenre;

    private String mLocalizedName;

    private DralatraYear mYear;

    private DralatraLanguage mLanguage;

    private String mPageNo;

    /**
     * Variables still to be shown: bit 0 localizedName, bit 1 year,
     * bit 2 language, bit 3 pageNo, bit 4 all.
     */
    private long mDirtyFlags = -1;

    public FragmentSeriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.seriesGenres = root.findViewById(R.id.series_genres);
        this.seriesVerticalText = root.findViewById(R.id.series_vertical_text);
        this.seriesGridView = root.findViewById(R.id.series_grid_view);
        this.progress = root.findViewById(R.id.progress);
        this.pageNoConstraint = root.findViewById(R.id.page_no_constraint);
        // Built over the included view with id series_fragment_header and registered as contained,
        // so its rebind requests go through this binding.
        this.seriesFragmentHeader = new FragmentHeaderBinding(bindingComponent,
                root.findViewById(R.id.series_fragment_header));
        setContainedBinding(this.seriesFragmentHeader);
        // The page number view is found by the tag binding_1. If it is absent, setTag on the null
        // result throws during construction.
        this.mboundView1 = root.findViewWithTag("binding_1");
        this.mboundView1.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Unlike the other setters, this one leaves every view as it is.
     */
    public void setGenre(DralatraGenreListItem genre) {
        this.mGenre = genre;
    }

    public DralatraGenreListItem getGenre() {
        return mGenre;
    }

    public void setLocalizedName(String localizedName) {
        this.mLocalizedName = localizedName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public String getLocalizedName() {
        return mLocalizedName;
    }

    public void setYear(DralatraYear year) {
        this.mYear = year;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public DralatraYear getYear() {
        return mYear;
    }

    public void setLanguage(DralatraLanguage language) {
        this.mLanguage = language;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public DralatraLanguage getLanguage() {
        return mLanguage;
    }

    /**
     * Example: setPageNo("3") sets bit 0x8. The masks 0x11, 0x12 and 0x14 each AND to 0 with it,
     * and 0x18 does not, so only the page view is rewritten.
     */
    public void setPageNo(String pageNo) {
        this.mPageNo = pageNo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public String getPageNo() {
        return mPageNo;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        seriesFragmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is inside every mask in executeBindings, so this one bit makes the next pass
            // rewrite all four views.
            mDirtyFlags = 0x10L;
        }
        // The header's invalidateAll only requests a rebind, which is routed back to this binding.
        seriesFragmentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (seriesFragmentHeader.hasPendingBindings()) {
            return true;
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
            // Reading and zeroing under one lock means that a setter racing this pass sets a bit
            // that survives for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String localizedName = mLocalizedName;
        // Mask 0x11 is the localizedName bit plus the all bit. A null name writes null to the
        // vertical text.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.seriesVerticalText, localizedName);
        }
        DralatraYear year = mYear;
        String yearYear = null;
        // The year and language are written into the header's own views, because the header
        // binding has no variables to do it. A null year or language clears its view.
        if ((dirtyFlags & 0x12L) != 0) {
            if (year != null) {
                yearYear = year.year;
            }
            TextViewBindingAdapter.setText(this.seriesFragmentHeader.tvYear, yearYear);
        }
        DralatraLanguage language = mLanguage;
        String languageName = null;
        if ((dirtyFlags & 0x14L) != 0) {
            if (language != null) {
                languageName = language.name;
            }
            TextViewBindingAdapter.setText(this.seriesFragmentHeader.tvLanguage, languageName);
        }
        String pageNo = mPageNo;
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, pageNo);
        }
        // Executing the header last keeps the contained binding's pass inside this one.
        executeBindingsOn(seriesFragmentHeader);
    }
}
