/*
 * Drives the adult live-TV screen. It holds the channel list, the player view, the vertical genre
 * label, the typed-number label, and two included bindings for the header and the channel info
 * bar. Setters store values and set one of four dirty bits. executeBindings writes only the texts
 * whose bits are set, including the info bar's number and name, and then runs both included
 * bindings. Invalidation, pending checks and the lifecycle owner are all passed down to both
 * included bindings.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.PlayerView;
import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.contentindex.ContentIndex;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.util.VerticalTextView;

/**
 * Binding for layout fragment_adult_live: the adult channel list, its player, header and info bar.
 * The typed channel number is shown in channelTypeInto, the genre title in the vertical text and the
 * channel's number and name in the info bar.
 */
public class FragmentAdultLiveBinding extends ViewDataBinding {

    public final ListView tvChannelList;

    public final VerticalTextView adultVerticalText;

    public final TextView channelTypeInto;

    public final PlayerView playerView;

    public final AdultFragmentLiveHeaderBinding tvFragmentHeader;

    public final InfoChannelBarAdultBinding infoBarChannel;

    private LiveItem mLiveItem;

    private int mChannelPosition;

    private String mChannelNumber;

    private ContentIndex.Index.Genre mGenre;

    private String mGroup;

    /** Variables still to be shown: bit 0 channelNumber, bit 1 genre, bit 2 all, bit 3 liveItem and channelPosition. */
    private long mDirtyFlags = -1;

    public FragmentAdultLiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvChannelList = root.findViewById(R.id.tv_channel_list);
        this.adultVerticalText = root.findViewById(R.id.adult_vertical_text);
        this.channelTypeInto = root.findViewById(R.id.channel_type_into);
        this.playerView = root.findViewById(R.id.player_view);
        // The header binding is built on the view with id tv_fragment_header and registered as
        // contained, so the library treats it as part of this binding.
        this.tvFragmentHeader = new AdultFragmentLiveHeaderBinding(bindingComponent,
                root.findViewById(R.id.tv_fragment_header));
        setContainedBinding(this.tvFragmentHeader);
        // The info bar binding is built the same way. executeBindings writes its infoChannelNumber
        // and infoChannelName views directly.
        this.infoBarChannel = new InfoChannelBarAdultBinding(bindingComponent,
                root.findViewById(R.id.info_bar_channel));
        setContainedBinding(this.infoBarChannel);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setLiveItem(LiveItem liveItem) {
        this.mLiveItem = liveItem;
        synchronized (this) {
            // Shares bit 3 with the channel position, so either setter refreshes both info bar
            // texts.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public LiveItem getLiveItem() {
        return mLiveItem;
    }

    public void setChannelPosition(int channelPosition) {
        this.mChannelPosition = channelPosition;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public int getChannelPosition() {
        return mChannelPosition;
    }

    public void setChannelNumber(String channelNumber) {
        this.mChannelNumber = channelNumber;
        synchronized (this) {
            // Bit 0 feeds only channelTypeInto.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public String getChannelNumber() {
        return mChannelNumber;
    }

    public void setGenre(ContentIndex.Index.Genre genre) {
        this.mGenre = genre;
        synchronized (this) {
            // Bit 1 feeds only the vertical genre text.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public ContentIndex.Index.Genre getGenre() {
        return mGenre;
    }

    public void setGroup(String group) {
        // Only stores the value: no bit is set, no rebind is requested, and executeBindings never
        // reads the group.
        this.mGroup = group;
    }

    public String getGroup() {
        return mGroup;
    }

    /** Same as {@link #setLiveItem}, under the name TvChannelItemClickListener uses. */
    public void setChannel(LiveItem value) {
        setLiveItem(value);
    }

    /** Same as {@link #setChannelPosition}, under the name TvChannelItemClickListener uses. */
    public void setChannelNumber(int value) {
        // Chosen by argument type. An int goes to the channel position shown in the info bar,
        // while the String overload sets the typed number in channelTypeInto.
        setChannelPosition(value);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvFragmentHeader.setLifecycleOwner(lifecycleOwner);
        infoBarChannel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the all bit 0x4. Each of the masks 0x5, 0x6 and 0xC includes it, so the
            // next pass rewrites every text here.
            mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so the following pass rebinds them as well.
        tvFragmentHeader.invalidateAll();
        infoBarChannel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one, even when its
        // own flags are 0.
        if (tvFragmentHeader.hasPendingBindings()) {
            return true;
        }
        if (infoBarChannel.hasPendingBindings()) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String channelNumber = mChannelNumber;
        // 0x5 is the channelNumber bit 0x1 plus the all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.channelTypeInto, channelNumber);
        }
        ContentIndex.Index.Genre genre = mGenre;
        String genreTitle = null;
        // 0x6 is the genre bit 0x2 plus the all bit. A null genre clears the vertical text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (genre != null) {
                genreTitle = genre.title;
            }
            TextViewBindingAdapter.setText(this.adultVerticalText, genreTitle);
        }
        // 0xC is bit 3 plus the all bit. For example, setChannelPosition(7) makes the flags 0x8.
        // Since 0x8 & 0xC is nonzero, the info bar number becomes "7"; 0x8 & 0x5 and 0x8 & 0x6 are
        // 0, so the other texts stay as they are.
        if ((dirtyFlags & 0xCL) != 0) {
            TextViewBindingAdapter.setText(this.infoBarChannel.infoChannelNumber, String.valueOf(mChannelPosition));
            // A null live item sets the name text to null, which a TextView shows as empty.
            TextViewBindingAdapter.setText(this.infoBarChannel.infoChannelName, mLiveItem != null ? mLiveItem.title : null);
        }
        // Both included bindings run their pending passes here, after this binding's own writes.
        executeBindingsOn(tvFragmentHeader);
        executeBindingsOn(infoBarChannel);
    }
}
