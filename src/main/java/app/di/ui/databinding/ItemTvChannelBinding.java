package app.di.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.contentlist.LiveItem;

/**
 * Binding for layout item_tv_channel, in the form the data-binding compiler writes: a row of the
 * TV channel list: the channel number, its title, and the archive and favourite icons. The code
 * uses this base; the mapper builds TvChannelItemBindingImpl.
 */
public abstract class ItemTvChannelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView tvDvrIcon;

    @NonNull
    public final ImageView tvFavIcon;

    @Bindable
    @Nullable
    protected LiveItem mItem;

    /**
     * A plain int, 0 until a number is set.
     */
    @Bindable
    protected int mNumber;

    protected ItemTvChannelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout container, ImageView tvDvrIcon, ImageView tvFavIcon) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tvDvrIcon = tvDvrIcon;
        // The three views are handed in by the subclass; this base only keeps them.
        this.tvFavIcon = tvFavIcon;
    }

    /**
     * Storing the item and rebinding the row are left to the subclass.
     */
    public abstract void setItem(@Nullable LiveItem item);

    @Nullable
    public LiveItem getItem() {
        // Null until an item is set.
        return mItem;
    }

    public abstract void setNumber(int number);

    public int getNumber() {
        return mNumber;
    }
}
