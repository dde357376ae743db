/*
 * Holds the film info screen's views and the values that are shown or kept for it. The constructor
 * only stores the views it is given. Each setter is abstract so the implementation can record
 * which value changed and request a rebind. The getters here return the last value stored, whether
 * or not the screen has been refreshed yet.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.tmdb.MovieContent;

/**
 * Binding for layout fragment_vod_info, the base the data-binding compiler writes beside
 * {@link VodInfoBindingImpl}: the film's views and its variables, set through the Impl's setters.
 */
public abstract class VodInfoBinding extends ViewDataBinding {

    public final ConstraintLayout vodInfoContainer;

    public final AppCompatImageView imdbLogo;

    public final AppCompatButton playButton;

    public final AppCompatButton resumeButton;

    public final AppCompatButton changeSourceButton;

    public final AppCompatButton changeSubtitleButton;

    public final ListView vodSourceListview;

    public final ListView vodSubtitleListview;

    public final ProgressBar frameProgressBar;

    /**
     * All seven values start null and stay null until their setter runs.
     */
    protected String mImdbScore;

    protected String mLanguageName;

    protected String mError;

    protected MovieContent mMovie;

    protected String mCover;

    protected String mPosterUrl;

    protected String mGenres;

    /**
     * localFieldCount goes to ViewDataBinding, which keeps that many slots for observed fields;
     * VodInfoBindingImpl passes 0. Each view is stored exactly as passed, so a lookup that found
     * nothing leaves that field null.
     */
    protected VodInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout vodInfoContainer, AppCompatImageView imdbLogo,
            AppCompatButton playButton, AppCompatButton resumeButton, AppCompatButton changeSourceButton,
            AppCompatButton changeSubtitleButton, ListView vodSourceListview,
            ListView vodSubtitleListview, ProgressBar frameProgressBar) {
        super(bindingComponent, root, localFieldCount);
        this.vodInfoContainer = vodInfoContainer;
        this.imdbLogo = imdbLogo;
        this.playButton = playButton;
        this.resumeButton = resumeButton;
        this.changeSourceButton = changeSourceButton;
        this.changeSubtitleButton = changeSubtitleButton;
        this.vodSourceListview = vodSourceListview;
        this.vodSubtitleListview = vodSubtitleListview;
        this.frameProgressBar = frameProgressBar;
    }

    /**
     * VodInfoBindingImpl stores the score in mImdbScore before requesting a rebind, so
     * getImdbScore sees the new value before the view does.
     */
    public abstract void setImdbScore(String imdbScore);

    public String getImdbScore() {
        return mImdbScore;
    }

    public abstract void setLanguageName(String languageName);

    public String getLanguageName() {
        return mLanguageName;
    }

    public abstract void setError(String error);

    public String getError() {
        return mError;
    }

    /**
     * VodInfoBindingImpl shows the film's title and overview together; null is accepted and shows
     * neither.
     */
    public abstract void setMovie(MovieContent movie);

    public MovieContent getMovie() {
        return mMovie;
    }

    /**
     * VodInfoBindingImpl only stores the cover and poster values, with no rebind, so they never
     * reach a view through the binding.
     */
    public abstract void setCover(String cover);

    public String getCover() {
        return mCover;
    }

    public abstract void setPosterUrl(String posterUrl);

    public String getPosterUrl() {
        return mPosterUrl;
    }

    public abstract void setGenres(String genres);

    public String getGenres() {
        return mGenres;
    }
}
