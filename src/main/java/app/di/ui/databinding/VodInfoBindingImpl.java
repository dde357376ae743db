/*
 * Fills six text views from five of the binding's values. setImdbScore, setLanguageName,
 * setGenres, setError and setMovie each store their value, set one dirty bit and request a rebind.
 * executeBindings later takes the bits under the lock and rewrites only the views whose own bit,
 * or the all bit 0x20, is set. setCover and setPosterUrl only store their value, so they change no
 * view and leave hasPendingBindings unchanged.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvetia.tmdb.MovieContent;
import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_vod_info, as the data-binding compiler writes it: the score,
 * language, genres, error and the film's title and overview are shown in their text views; the
 * cover and poster URLs are kept for the fragment.
 */
public class VodInfoBindingImpl extends VodInfoBinding {

    private final TextView mboundView1;

    private final TextView mboundView2;

    private final TextView mboundView3;

    private final TextView mboundView4;

    private final TextView mboundView5;

    private final TextView mboundView6;

    /**
     * Variables still to be shown: bit 0 imdbScore, bit 1 languageName, bit 2 genres, bit 3 error,
     * bit 4 movie, bit 5 all.
     */
    private long mDirtyFlags = -1;

    public VodInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The buttons, lists, logo, progress bar and container are found by id. The layout must
        // hold each id for its field to be non-null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.vod_info_container),
                root.findViewById(R.id.imdb_logo),
                root.findViewById(R.id.play_button),
                root.findViewById(R.id.resume_button),
                root.findViewById(R.id.change_source_button),
                root.findViewById(R.id.change_subtitle_button),
                root.findViewById(R.id.vod_source_listview),
                root.findViewById(R.id.vod_subtitle_listview),
                root.findViewById(R.id.frame_progress_bar));
        // Each bound text view is found by its binding_N tag. A missing tag gives null and the
        // setTag call after it then throws, so the layout must carry binding_1 to binding_6. Each
        // tag is cleared once the view is held.
        this.mboundView1 = root.findViewWithTag("binding_1");
        this.mboundView1.setTag(null);
        this.mboundView2 = root.findViewWithTag("binding_2");
        this.mboundView2.setTag(null);
        this.mboundView3 = root.findViewWithTag("binding_3");
        this.mboundView3.setTag(null);
        this.mboundView4 = root.findViewWithTag("binding_4");
        this.mboundView4.setTag(null);
        this.mboundView5 = root.findViewWithTag("binding_5");
        this.mboundView5.setTag(null);
        this.mboundView6 = root.findViewWithTag("binding_6");
        this.mboundView6.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // This sets only the all bit 0x20, which every mask in executeBindings includes, so the
        // first pass writes all six views.
        invalidateAll();
    }

    @Override
    public void setImdbScore(String imdbScore) {
        this.mImdbScore = imdbScore;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLanguageName(String languageName) {
        this.mLanguageName = languageName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setGenres(String genres) {
        this.mGenres = genres;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setError(String error) {
        this.mError = error;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setMovie(MovieContent movie) {
        this.mMovie = movie;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setCover(String cover) {
        // The cover is stored without a dirty bit or rebind and is only read back through
        // getCover.
        this.mCover = cover;
    }

    @Override
    public void setPosterUrl(String posterUrl) {
        this.mPosterUrl = posterUrl;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 drops any single bits already set. Nothing is lost, because each mask
            // also matches 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // The flags are snapshotted and cleared under the lock, so a setter running during the
            // pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        String imdbScore = mImdbScore;
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, imdbScore);
        }
        String languageName = mLanguageName;
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, languageName);
        }
        String genres = mGenres;
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, genres);
        }
        String error = mError;
        // For example, after setError("x") alone the flags are 0x8. Of the masks 0x21, 0x22, 0x24,
        // 0x28 and 0x30, only 0x28 shares a bit with it, so only mboundView4 is rewritten.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, error);
        }
        MovieContent movie = mMovie;
        String movieTitle = null;
        String movieOverview = null;
        // Title and overview share bit 0x10, so setMovie always rewrites both. A null movie gives
        // both views null text.
        if ((dirtyFlags & 0x30L) != 0) {
            if (movie != null) {
                movieTitle = movie.title;
                movieOverview = movie.overview;
            }
            TextViewBindingAdapter.setText(this.mboundView5, movieTitle);
            TextViewBindingAdapter.setText(this.mboundView6, movieOverview);
        }
    }
}
