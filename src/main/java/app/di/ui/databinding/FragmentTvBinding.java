/*
 * Binds the TV screen: the constructor finds the lists, search, video and touch views by id,
 * builds child bindings for the info bar and channel menu, and adds alias names for four of them.
 * The one variable, the genre, comes in through setGenre, which sets bit 0 and requests a rebind.
 * executeBindings then copies the genre title into the tagged text view and runs both child
 * bindings. Lifecycle owner, invalidation and pending checks are passed on to both children, so
 * the whole tree rebinds together.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.contentindex.ContentIndex;

/**
 * Binding for layout fragment_tv: the language, genre and channel lists, the EPG day and programme
 * lists, search, the video view, the info bar and the channel menu; the genre title is shown
 * above the genre list.
 */
public class FragmentTvBinding extends ViewDataBinding {

    public final ListView tvLangList;

    public final ListView tvGenreList;

    public final ListView tvChannelList;

    public final ConstraintLayout tvChannelEpgLayout;

    public final ListView tvChannelDaysList;

    public final ListView epgList;

    public final TextView tvSearch;

    public final EditText searchTvText;

    public final VideoView channelVideoView;

    public final View touchTarget;

    public final InfoBarBinding infoBarChannel;

    public final TvChannelMenuBinding channelItem;

    /** Same view as {@link #tvLangList}; the name TvObserver uses. */
    public final ListView languageList;

    /** Same view as {@link #tvGenreList}; the name the genre actions uses. */
    public final ListView tvGenres;

    /** Same view as {@link #tvChannelList}; the name TvObserver and the channel actions uses. */
    public final ListView channelList;

    /** Same view as {@link #infoBarChannel}; the name the info bar actions uses. */
    public final InfoBarBinding infoBar;

    private final TextView mboundView1;

    private ContentIndex.Index.Genre mGenre;

    /** Variables still to be shown: bit 0 genre, bit 1 all. */
    private long mDirtyFlags = -1;

    public FragmentTvBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvLangList = root.findViewById(R.id.tv_lang_list);
        this.tvGenreList = root.findViewById(R.id.tv_genre_list);
        this.tvChannelList = root.findViewById(R.id.tv_channel_list);
        this.tvChannelEpgLayout = root.findViewById(R.id.tv_channel_epg_layout);
        this.tvChannelDaysList = root.findViewById(R.id.tv_channel_days_list);
        this.epgList = root.findViewById(R.id.epg_list);
        this.tvSearch = root.findViewById(R.id.tv_search);
        this.searchTvText = root.findViewById(R.id.search_tv_text);
        this.channelVideoView = root.findViewById(R.id.channel_video_view);
        this.touchTarget = root.findViewById(R.id.touch_target);
        this.infoBarChannel = new InfoBarBinding(bindingComponent,
                root.findViewById(R.id.info_bar_channel));
        // Registering the child ties it to this binding; executeBindings runs it explicitly
        // through executeBindingsOn after the title step.
        setContainedBinding(this.infoBarChannel);
        this.channelItem = new TvChannelMenuBinding(bindingComponent,
                root.findViewById(R.id.channel_item));
        setContainedBinding(this.channelItem);
        this.languageList = this.tvLangList;
        this.tvGenres = this.tvGenreList;
        this.channelList = this.tvChannelList;
        this.infoBar = this.infoBarChannel;
        // The title view has no id and is found by the tag the layout gives it; the tag is cleared
        // once the reference is held.
        this.mboundView1 = root.findViewWithTag("binding_1");
        this.mboundView1.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setGenre(ContentIndex.Index.Genre genre) {
        // Worked case after a first bind: the flags are 0, this makes them 0x1, and the next
        // executeBindings sees 0x1 & 0x3 = 1 and shows genre.title.
        this.mGenre = genre;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public ContentIndex.Index.Genre getGenre() {
        return mGenre;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to both child bindings keeps their rebind timing tied to the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        infoBarChannel.setLifecycleOwner(lifecycleOwner);
        channelItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending bit 0. This loses nothing, because
            // executeBindings tests both bits and reads the current mGenre.
            mDirtyFlags = 0x2L;
        }
        infoBarChannel.invalidateAll();
        channelItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 keeps this true until the first executeBindings clears the flags.
            // After that it is true only while a set or invalidate is unprocessed or a child has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoBarChannel.hasPendingBindings()) {
            return true;
        }
        if (channelItem.hasPendingBindings()) {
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
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock. A setGenre arriving during the pass then
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentIndex.Index.Genre genre = mGenre;
        String genreTitle = null;
        // Skips the text update when neither bit is set, so the title is rewritten only after
        // setGenre or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (genre != null) {
                genreTitle = genre.title;
            }
            TextViewBindingAdapter.setText(this.mboundView1, genreTitle);
        }
        // The child bindings run on every pass, whether or not this binding's own flags were set.
        executeBindingsOn(infoBarChannel);
        executeBindingsOn(channelItem);
    }
}
