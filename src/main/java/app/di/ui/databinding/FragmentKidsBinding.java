/*
 * Holds three display variables (year, language and position) and copies them into three tagged
 * text views. The list, the grid, the page container and a contained header binding are exposed
 * for callers. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings takes and clears the bits in one step, then rewrites only the
 * views whose own bit or the all bit 0x8 is set.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;
import com.welvania.iptv.api.models.dralatra.year.DralatraYear;

/**
 * Binding for layout fragment_kids: the kids genre list, film grid, header and page number; the
 * language, year and selected position are shown in their text views.
 */
public class FragmentKidsBinding extends ViewDataBinding {

    public final ListView kidsGenre;

    public final GridView kidsGridView;

    public final ConstraintLayout pageNoConstraint;

    public final KidsFragmentHeaderBinding header;

    private final TextView mboundView1;

    private final TextView mboundView2;

    private final TextView mboundView3;

    private DralatraYear mYear;

    private DralatraLanguage mLanguage;

    private String mPosition;

    /** Variables still to be shown: bit 0 year, bit 1 language, bit 2 position, bit 3 all. */
    private long mDirtyFlags = -1;

    public FragmentKidsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.kidsGenre = root.findViewById(R.id.kids_genre);
        this.kidsGridView = root.findViewById(R.id.kids_grid_view);
        this.pageNoConstraint = root.findViewById(R.id.page_no_constraint);
        // The header is built over the included view with id header and registered as contained,
        // so a rebind it requests is routed through this binding.
        this.header = new KidsFragmentHeaderBinding(bindingComponent,
                root.findViewById(R.id.header));
        setContainedBinding(this.header);
        // Each binding_N tag must exist in the layout. If findViewWithTag returns null, the setTag
        // that follows throws a NullPointerException during construction.
        this.mboundView1 = root.findViewWithTag("binding_1");
        this.mboundView1.setTag(null);
        this.mboundView2 = root.findViewWithTag("binding_2");
        this.mboundView2.setTag(null);
        this.mboundView3 = root.findViewWithTag("binding_3");
        this.mboundView3.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks only bit 0x1, so the next pass rewrites the year view and leaves language and position
     * as they are.
     */
    public void setYear(DralatraYear year) {
        this.mYear = year;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public DralatraYear getYear() {
        return mYear;
    }

    public void setLanguage(DralatraLanguage language) {
        this.mLanguage = language;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public DralatraLanguage getLanguage() {
        return mLanguage;
    }

    public void setPosition(String position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public String getPosition() {
        return mPosition;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x8 is inside every mask in
            // executeBindings. It also replaces the initial -1.
            mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as well, so the answer covers both bindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are reachable only through the typed setters; an id-based set is always
        // refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing together means that a setter running after this point marks a fresh
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DralatraYear year = mYear;
        String yearYear = null;
        // Mask 0x9 is the year bit plus the all bit. After setYear the flags are 0x1, and 0x1 &
        // 0x9 = 1, so the year view is written. A null year writes null, which empties the view.
        if ((dirtyFlags & 0x9L) != 0) {
            if (year != null) {
                yearYear = year.year;
            }
            TextViewBindingAdapter.setText(this.mboundView2, yearYear);
        }
        DralatraLanguage language = mLanguage;
        String languageName = null;
        // Mask 0xa is the language bit plus the all bit. With only setYear's 0x1 set, 0x1 & 0xa =
        // 0, so this view keeps its text.
        if ((dirtyFlags & 0xaL) != 0) {
            if (language != null) {
                languageName = language.name;
            }
            TextViewBindingAdapter.setText(this.mboundView1, languageName);
        }
        String position = mPosition;
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, position);
        }
        // Runs the header's pending bindings after this binding's own, so one pass refreshes both.
        executeBindingsOn(header);
    }
}
