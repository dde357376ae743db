/*
 * Binds the TV info bar: mapBindings fills nine slots, the constructor casts them to the buttons,
 * timeline and layouts, and the only variable, the Live stream, is shown by its title. setStream
 * stores the stream, sets bit 0 and requests a rebind. executeBindings writes the title when bit 0
 * or the full-invalidation bit 1 is set. The buttons and timeline get no bound values here.
 */
package app.di.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.contentlist.Live;
import com.welvania.iptv.ui.view.tv.TimelineView;

/**
 * Binding for layout info_channel_bar, in the form the data-binding compiler writes: the TV info
 * bar: the playing stream's title, favourite, quality (HD, FHD) and archive seek buttons, and a
 * timeline.
 */
public class InfoBarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are left out because
        // the root layout and title view are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_bar_focus, 2);
        sViewsWithIds.put(R.id.info_channel_fav, 3);
        sViewsWithIds.put(R.id.info_channel_quality_second, 4);
        sViewsWithIds.put(R.id.info_channel_quality_third, 5);
        sViewsWithIds.put(R.id.timeline, 6);
        sViewsWithIds.put(R.id.info_channel_seek_backward, 7);
        sViewsWithIds.put(R.id.info_channel_seek_forward, 8);
    }

    @NonNull
    public final LinearLayout infoBarFocus;

    @NonNull
    public final AppCompatButton infoChannelFav;

    @NonNull
    public final AppCompatButton infoChannelQualitySecond;

    @NonNull
    public final AppCompatButton infoChannelQualityThird;

    @NonNull
    public final TimelineView timeline;

    @NonNull
    public final AppCompatButton infoChannelSeekBackward;

    @NonNull
    public final AppCompatButton infoChannelSeekForward;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @Nullable
    private Live mStream;

    private long mDirtyFlags = -1;

    public InfoBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 covers the two tagged views plus the seven ids mapped above; each
        // cast in the private constructor relies on its slot holding that view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InfoBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.infoBarFocus = (LinearLayout) bindings[2];
        this.infoChannelFav = (AppCompatButton) bindings[3];
        this.infoChannelQualitySecond = (AppCompatButton) bindings[4];
        this.infoChannelQualityThird = (AppCompatButton) bindings[5];
        this.timeline = (TimelineView) bindings[6];
        this.infoChannelSeekBackward = (AppCompatButton) bindings[7];
        this.infoChannelSeekForward = (AppCompatButton) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the two tagged views have their tags cleared; views found by id keep whatever tag
        // the layout gives them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces a pending bit 0 without losing the stream, because
            // executeBindings masks with 0x3 and reads mStream then.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setStream(@Nullable Live stream) {
        this.mStream = stream;
        synchronized (this) {
            // Example: after a first bind the flags are 0; this makes them 0x1, and the next pass
            // sees 0x1 & 0x3 = 1 and shows stream.streamTitle.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Live getStream() {
        return mStream;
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
        Live stream = mStream;
        if ((dirtyFlags & 0x3L) != 0) {
            String streamTitle = null;
            // With a null stream the title stays null and the text view is cleared.
            if (stream != null) {
                streamTitle = stream.streamTitle;
            }
            TextViewBindingAdapter.setText(this.mboundView1, streamTitle);
        }
    }
}
