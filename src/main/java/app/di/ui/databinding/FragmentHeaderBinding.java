/*
 * Looks up the six header views once, when the binding is built, and exposes them as final fields.
 * The binding holds no variables, so it never writes to these views. FragmentSeriesBinding writes
 * the year and language straight into tvYear and tvLanguage.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_header, the language, year, search and favourites header included
 * in fragment_series.
 */
public class FragmentHeaderBinding extends ViewDataBinding {

    public final TextView headerTitle;

    public final TextView tvLanguage;

    public final TextView tvYear;

    public final TextView tvSearch;

    public final TextView tvFav;

    public final LinearLayout llFav4;

    /**
     * Each view is found by id under root. An id that the layout lacks leaves its field null here,
     * and the failure comes later, when a caller uses that field.
     */
    public FragmentHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.headerTitle = root.findViewById(R.id.header_title);
        this.tvLanguage = root.findViewById(R.id.tv_language);
        this.tvYear = root.findViewById(R.id.tv_year);
        this.tvSearch = root.findViewById(R.id.tv_search);
        this.tvFav = root.findViewById(R.id.tv_fav);
        this.llFav4 = root.findViewById(R.id.ll_fav_4);
        // The root's plain tag is cleared first. Then setRootTag records this binding on the root,
        // so the binding can be fetched again from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
