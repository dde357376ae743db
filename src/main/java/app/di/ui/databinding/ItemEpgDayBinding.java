package app.di.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_epg_day, in the form the data-binding compiler writes: a day of the EPG
 * day list. The code uses this base; the mapper builds EpgDayItemBindingImpl.
 */
public abstract class ItemEpgDayBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @Bindable
    @Nullable
    protected String mDay;

    protected ItemEpgDayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    /**
     * getDay only returns mDay, so a setDay that does not store into it leaves the getter stale.
     */
    public abstract void setDay(@Nullable String day);

    @Nullable
    public String getDay() {
        return mDay;
    }
}
