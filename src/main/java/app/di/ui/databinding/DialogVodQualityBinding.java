/*
 * Gives the movie player's quality dialog typed access to its list view and a way to inflate the
 * layout. No variables are bound, so rebinds leave the views as they are.
 */
package app.di.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;

/**
 * Binding for layout dialog_vod_quality: the movie player's quality list.
 */
public class DialogVodQualityBinding extends ViewDataBinding {

    public final ListView qualityList;

    public DialogVodQualityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Found by id. It stays null if the inflated layout has no quality_list view.
        this.qualityList = root.findViewById(R.id.quality_list);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static DialogVodQualityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which picks the binding class for dialog_vod_quality.
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_vod_quality, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because with nothing to bind there is never work waiting.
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
