/*
 * Looks up the two search text fields and the result grid once and exposes them. The binding holds
 * no variables, so handling the text and filling the grid are done by the code that owns it. A
 * static bind builds the binding for an already inflated view of this layout.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_series_search: the search fields and the result grid.
 */
public class FragmentSeriesSearchBinding extends ViewDataBinding {

    public final AppCompatEditText searchSeriesText;

    public final AppCompatEditText searchSeriesText2;

    public final GridView searchResultList;

    public FragmentSeriesSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.searchSeriesText = root.findViewById(R.id.search_series_text);
        this.searchSeriesText2 = root.findViewById(R.id.search_series_text2);
        // Lookups run under root only. An id that the layout lacks leaves its field null.
        this.searchResultList = root.findViewById(R.id.search_result_list);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The default component from DataBindingUtil and this layout's id go to the base bind helper,
     * whose result is cast to this class.
     */
    public static FragmentSeriesSearchBinding bind(View view) {
        return (FragmentSeriesSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_series_search);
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
