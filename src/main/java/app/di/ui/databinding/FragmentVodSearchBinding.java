/*
 * Holds the VOD search field and result grid, found by id once when the binding is built; with no
 * variables, invalidation only requests an empty rebind and nothing is ever pending.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_vod_search: the search field and the result grid.
 */
public class FragmentVodSearchBinding extends ViewDataBinding {

    public final AppCompatEditText searchMovieText2;

    public final GridView searchResultsView;

    public FragmentVodSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.searchMovieText2 = root.findViewById(R.id.search_movie_text2);
        this.searchResultsView = root.findViewById(R.id.search_results_view);
        // Clears the root's layout tag, then setRootTag stores this binding on the root so it can
        // be found from the view again.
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
