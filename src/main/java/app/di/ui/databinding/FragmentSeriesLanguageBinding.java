/*
 * Exposes the series language grid under two field names that point to one view object. It also
 * offers a static bind for a view already inflated from this layout. No data is bound.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_series_language: the language grid of SeriesLanguageFragment.
 */
public class FragmentSeriesLanguageBinding extends ViewDataBinding {

    public final GridView languageListView;

    /** Same view as {@link #languageListView}; the name LanguageListObserver uses. */
    public final GridView languagesGrid;

    public FragmentSeriesLanguageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.languageListView = root.findViewById(R.id.language_list_view);
        // The alias holds the same reference, so both names always refer to one grid, and both are
        // null if the id is absent.
        this.languagesGrid = this.languageListView;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses DataBindingUtil's default component and this layout's id, then casts the result. If
     * that id yields a different binding class, the cast throws ClassCastException.
     */
    public static FragmentSeriesLanguageBinding bind(View view) {
        return (FragmentSeriesLanguageBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_series_language);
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
