/*
 * Renders fetched movie details into the VOD info binding and reveals the info panel. On ordinal 1
 * it reports details unavailable instead, and other non-zero ordinals are ignored.
 */
package app.vod.vodinfo;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import android.widget.ProgressBar;
import com.melvetia.tmdb.MovieContent;
import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment;
import kotlin.collections.CollectionsKt;

import app.util.ViewUtils;
import tmdb.repository.Resource;

public final class MovieDetailObserver implements Observer {
    public final VodInfoFragment fragment;

    public MovieDetailObserver(VodInfoFragment vodInfoFragment) {
        this.fragment = vodInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object fetchedMovieDetails) {
        VodInfoFragment fragment = this.fragment;
        Resource it = (Resource) fetchedMovieDetails;
        int ordinal = it.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            if (n1.a.b.d() > 0) {
                n1.a.b.b(null, it.message);
            }
            fragment.onMovieDetailsUnavailable();
            return;
        }
        // A successful result clears any error shown earlier.
        fragment.getBinding().setError(null);
        fragment.getBinding().setMovie((MovieContent) it.data);
        MovieContent movieContent = (MovieContent) it.data;
        // The poster URL is a fixed image base path followed by posterPath. The cover comes from
        // the VOD item, not from the fetched movie.
        String str = "https://image.tmdb.org/t/p/w370_and_h556_bestv2/" + (movieContent == null ? null : movieContent.posterPath);
        fragment.getBinding().setCover(fragment.getVod().picture);
        fragment.getBinding().setPosterUrl(str);
        // Comma-separated list of the movie's genre names
        String genreText = CollectionsKt.joinToString(((MovieContent) it.data).genres, ", ", "", "", -1, "...",
                VodInfoFragment.genreName);
        fragment.getBinding().setGenres(genreText);
        ConstraintLayout constraintLayout = fragment.getBinding().vodInfoContainer;
        ViewUtils.show(constraintLayout);
        // Focus moves to the play button after the panel is shown, and the progress bar is hidden
        // last.
        fragment.getBinding().playButton.requestFocus();
        System.out.println((Object) genreText);
        ProgressBar trailingCircularDotsLoader = fragment.getBinding().frameProgressBar;
        ViewUtils.hide(trailingCircularDotsLoader);
    }
}
