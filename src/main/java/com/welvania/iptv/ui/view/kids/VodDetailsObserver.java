package com.welvania.iptv.ui.view.kids;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.data.resource.Resource;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.movies.MovieList;
import com.welvania.iptv.utils.ExtensionsKt;

import java.util.List;
import java.util.Objects;

/**
 * When the details of the film tapped here arrive, plays its first source from the start. The
 * details stay in the view model, so they are acted on only for the film this screen asked for.
 */
public final class VodDetailsObserver implements Observer<Object> {
    public final KidsFragment fragment;

    public VodDetailsObserver(KidsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        // Null before any film was asked for.
        if (resource == null) {
            return;
        }
        // status order: 0 = success, 1 = error, 2 = loading
        int ordinal = resource.status.ordinal();
        // Only logged. The requested id stays set, so a later success for the same film still
        // plays.
        if (ordinal == 1) {
            n1.a.b.a(resource.throwable);
            return;
        }
        MovieList.Data movie = (MovieList.Data) resource.data;
        // Loading, and details of another film or ones left from an earlier request, are skipped.
        if (ordinal != 0 || movie == null || fragment.getRequestedMovieId() == null
                || !Objects.equals(fragment.getRequestedMovieId(), movie.id)) {
            return;
        }
        // Cleared before navigating. Coming back to this screen, the still-held details then play
        // nothing again.
        fragment.setRequestedMovieId(null);
        List<MovieList.Data.Url> urls = movie.urls;
        // With no sources, only a message is shown.
        if (urls == null || urls.isEmpty()) {
            Toast.makeText(fragment.requireContext(), "Not Found Source", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle args = new Bundle();
        args.putParcelable("movieItem", movie);
        // The first source; the player tries the rest after it when it fails.
        args.putParcelable("currentUrl", urls.get(0));
        // True: any stored position is ignored.
        args.putBoolean("playFromScratch", true);
        ExtensionsKt.navigate(fragment, R.id.action_kidsFragment_to_exoPlayerFragment, args, null, null);
    }
}
