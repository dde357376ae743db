/*
 * Abstract base for a list row that shows a CountryAndLanguage, exposing its root layout and a
 * bindable language field. A concrete subclass implements setLanguage and must write mLanguage,
 * which getLanguage returns. inflate lets DataBindingUtil build the subclass for the layout.
 */
package app.di.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.contentindex.ContentIndex;

/**
 * Binding for layout item_tv_language, in the form the data-binding compiler writes: a row of the
 * TV language list. The code uses this base; the mapper builds TvLanguageItemBindingImpl.
 */
public abstract class ItemTvLanguageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemLayout;

    @Bindable
    @Nullable
    protected ContentIndex.CountryAndLanguage mLanguage;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged; the subclass supplies it with the
     * root layout.
     */
    protected ItemTvLanguageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout itemLayout) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
    }

    /**
     * The subclass owns the rebind; getLanguage sees the new value only if the subclass stores it
     * in mLanguage.
     */
    public abstract void setLanguage(@Nullable ContentIndex.CountryAndLanguage language);

    @Nullable
    public ContentIndex.CountryAndLanguage getLanguage() {
        return mLanguage;
    }

    @NonNull
    public static ItemTvLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is the binding DataBindingUtil maps to item_tv_language, typed as this base.
        return DataBindingUtil.inflate(inflater, R.layout.item_tv_language, root, attachToRoot);
    }
}
