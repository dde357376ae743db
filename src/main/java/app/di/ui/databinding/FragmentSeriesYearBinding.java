/*
 * Gives callers the series year grid under two names for the same view, plus a static bind for an
 * inflated view. Nothing is bound to the grid here.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_series_year: the year grid of SeriesYearFragment.
 */
public class FragmentSeriesYearBinding extends ViewDataBinding {

    public final GridView yearListView;

    /** Same view as {@link #yearListView}; the name SeriesYearLoadObserver uses. */
    public final GridView gridView;

    public FragmentSeriesYearBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.yearListView = root.findViewById(R.id.year_list_view);
        // Both fields hold one reference, so setting an adapter through either name affects the
        // same grid.
        this.gridView = this.yearListView;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Obtains the binding through DataBindingUtil's default component and this layout's id. The
     * cast throws ClassCastException if that id maps to another binding class.
     */
    public static FragmentSeriesYearBinding bind(View view) {
        return (FragmentSeriesYearBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_series_year);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    }
}
