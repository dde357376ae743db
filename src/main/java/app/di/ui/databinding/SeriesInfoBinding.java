/*
 * Collects the series screen's buttons, list views and play image by id for callers, and writes
 * the language name into the one tagged text view. setLanguageName sets bit 0 of mDirtyFlags and
 * schedules a pass. executeBindings reads and clears the flags under a lock, then writes the name
 * if bit 0 or bit 1 is set. The playback position is only stored and returned; no view reads it.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rednobody.iptv.R;
import app.iptv.core.data.local.entity.PlaybackPosition;

/**
 * Binding for layout fragment_series_info: the season, episode, source and subtitle buttons with
 * their lists, play and continue; the language name is shown under the buttons.
 */
public class SeriesInfoBinding extends ViewDataBinding {

    public final AppCompatButton changeSeasonButton;

    public final AppCompatButton changeEpisodeButton;

    public final AppCompatButton changeSourceButton;

    public final AppCompatButton changeSubtitleButton;

    public final AppCompatButton playButton;

    public final AppCompatButton continueButton;

    public final ImageView playView;

    public final ListView seriesSeasonListview;

    public final ListView seriesEpisodeListview;

    public final ListView seriesSourceListview;

    public final ListView seriesSubtitleListview;

    private final TextView mboundView1;

    private String mLanguageName;

    private PlaybackPosition mPlaybackPosition;

    /** Variables still to be shown: bit 0 languageName, bit 1 all. */
    private long mDirtyFlags = -1;

    public SeriesInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each view is looked up directly with findViewById, so a missing id leaves that field
        // null instead of failing here.
        this.changeSeasonButton = root.findViewById(R.id.change_season_button);
        this.changeEpisodeButton = root.findViewById(R.id.change_episode_button);
        this.changeSourceButton = root.findViewById(R.id.change_source_button);
        this.changeSubtitleButton = root.findViewById(R.id.change_subtitle_button);
        this.playButton = root.findViewById(R.id.play_button);
        this.continueButton = root.findViewById(R.id.continue_button);
        this.playView = root.findViewById(R.id.play_view);
        this.seriesSeasonListview = root.findViewById(R.id.series_season_listview);
        this.seriesEpisodeListview = root.findViewById(R.id.series_episode_listview);
        this.seriesSourceListview = root.findViewById(R.id.series_source_listview);
        this.seriesSubtitleListview = root.findViewById(R.id.series_subtitle_listview);
        // The layout must contain a view tagged binding_1; otherwise this is null and the next
        // line throws a NullPointerException.
        this.mboundView1 = root.findViewWithTag("binding_1");
        this.mboundView1.setTag(null);
        // Both lookup tags are cleared once the views have been found.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setLanguageName(String languageName) {
        this.mLanguageName = languageName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public String getLanguageName() {
        return mLanguageName;
    }

    public void setPlaybackPosition(PlaybackPosition playbackPosition) {
        // Unlike setLanguageName, this neither sets a dirty bit nor schedules a pass, since no
        // view shows the value.
        this.mPlaybackPosition = playbackPosition;
    }

    public PlaybackPosition getPlaybackPosition() {
        return mPlaybackPosition;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them; bit 1 alone still passes the 0x3 mask,
            // so the name is rewritten on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether a setter or invalidateAll set it.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        String languageName = mLanguageName;
        // Example: setLanguageName("English") sets the flags to 0x1, 0x1 & 0x3 is nonzero, and the
        // text view shows English. A null name is passed to the view as is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, languageName);
        }
    }
}
