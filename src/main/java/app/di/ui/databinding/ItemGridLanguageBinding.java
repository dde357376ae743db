/*
 * Abstract base for a grid cell that shows a CountryAndLanguage. It exposes the root layout and a
 * bindable language field. A concrete subclass implements setLanguage and writes mLanguage, and
 * getLanguage only reads that field. inflate lets DataBindingUtil choose the subclass for the
 * layout.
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
 * Binding for layout item_grid_language, in the form the data-binding compiler writes: a cell of
 * the TV language grid. The code uses this base; the mapper builds GridLanguageItemBindingImpl.
 */
public abstract class ItemGridLanguageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemLayout;

    @Bindable
    @Nullable
    protected ContentIndex.CountryAndLanguage mLanguage;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes the root layout it has
     * already found.
     */
    protected ItemGridLanguageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout itemLayout) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
    }

    /**
     * The subclass must store the value in mLanguage, or getLanguage keeps returning the old one.
     */
    public abstract void setLanguage(@Nullable ContentIndex.CountryAndLanguage language);

    @Nullable
    public ContentIndex.CountryAndLanguage getLanguage() {
        return mLanguage;
    }

    /**
     * The result is whatever binding DataBindingUtil maps to item_grid_language, typed as this
     * base.
     */
    @NonNull
    public static ItemGridLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_grid_language, root, attachToRoot);
    }
}
