/*
 * Holds the views of a language grid cell and the language shown in it, but leaves the setter to a
 * subclass that decides how the value reaches the views. Callers get an instance from inflate and
 * then call setLanguage.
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
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;

/**
 * Binding for layout item_vod_language, in the form the data-binding compiler writes: a cell of
 * the VOD language grid. The code uses this base; the mapper builds VodLanguageItemBindingImpl.
 */
public abstract class ItemVodLanguageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemLayout;

    /**
     * The subclass setter writes this field and getLanguage reads it back; it stays null until a
     * language is set.
     */
    @Bindable
    @Nullable
    protected DralatraLanguage mLanguage;

    protected ItemVodLanguageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout itemLayout) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
    }

    /**
     * Subclasses store the value in mLanguage and schedule the view update.
     */
    public abstract void setLanguage(@Nullable DralatraLanguage language);

    @Nullable
    public DralatraLanguage getLanguage() {
        return mLanguage;
    }

    @NonNull
    public static ItemVodLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned object is whatever binding class the mapper registers for this layout, cast
        // to this base type.
        return DataBindingUtil.inflate(inflater, R.layout.item_vod_language, root, attachToRoot);
    }
}
