/*
 * Exposes the adult video screen's genre list, vertical label and film grid, plus an included
 * header binding. It binds no variables of its own. Invalidation, pending checks, execution and
 * the lifecycle owner are all forwarded to the header binding.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rednobody.iptv.R;
import com.welvania.iptv.util.VerticalTextView;

/**
 * Binding for layout fragment_adult_vod: the adult genre list, film grid and header.
 */
public class FragmentAdultVodBinding extends ViewDataBinding {

    public final ListView adultGenres;

    public final VerticalTextView adultVerticalText;

    public final GridView adultVodList;

    public final AdultFragmentHeaderBinding adultHeader;

    /** Same view as {@link #adultVodList}; the name the adult listeners uses. */
    public final GridView adultVodGrid;

    public FragmentAdultVodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.adultGenres = root.findViewById(R.id.adult_genres);
        this.adultVerticalText = root.findViewById(R.id.adult_vertical_text);
        this.adultVodList = root.findViewById(R.id.adult_vod_list);
        // The header binding wraps the view with id adult_header and is registered as contained.
        this.adultHeader = new AdultFragmentHeaderBinding(bindingComponent,
                root.findViewById(R.id.adult_header));
        setContainedBinding(this.adultHeader);
        // Copies the reference, so both fields name one GridView, and setting an adapter through
        // either affects the same grid.
        this.adultVodGrid = this.adultVodList;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adultHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        // Only the header has state to reset, because this binding keeps no dirty flags.
        adultHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists only in the header, so the header's answer is this binding's answer.
        if (adultHeader.hasPendingBindings()) {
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
        // The whole pass is the header's pass.
        executeBindingsOn(adultHeader);
    }
}
