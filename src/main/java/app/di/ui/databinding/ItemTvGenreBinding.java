package app.di.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvania.iptv.api.models.contentindex.ContentIndex;

/**
 * Binding for layout item_tv_genre, in the form the data-binding compiler writes: a row of the TV
 * genre list. The code uses this base; the mapper builds TvGenreItemBindingImpl.
 */
public abstract class ItemTvGenreBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @Bindable
    @Nullable
    protected ContentIndex.Index.Genre mGenre;

    /**
     * localFieldCount comes from the subclass and is passed straight to ViewDataBinding.
     */
    protected ItemTvGenreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    /**
     * Storing the genre and rebinding are left to the subclass.
     */
    public abstract void setGenre(@Nullable ContentIndex.Index.Genre genre);

    @Nullable
    public ContentIndex.Index.Genre getGenre() {
        // Null until a genre is set.
        return mGenre;
    }
}
