/*
 * Reacts to the search result resource by rebuilding the result grid. On ordinal 0 it wraps the
 * returned movies, or an empty list, in a new MovieAdapter stored on the fragment. It sets that
 * adapter on searchResultsView and shows searchMovieText2 only when the adapter holds at least one
 * item. The other ordinals leave the grid as it was.
 */
package app.vod.search;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

import app.data.resource.Resource;
import app.ui.vod.adapter.MovieAdapter;
import app.util.ViewUtils;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;
import com.welvania.iptv.ui.view.vod.search.VodSearchFragment;

import g1.j.b.h;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

public final class VodSearchObserver implements Observer {
    public final VodSearchFragment fragment;

    public VodSearchObserver(VodSearchFragment vodSearchFragment) {
        this.fragment = vodSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VodSearchFragment vodSearchFragment = this.fragment;
        Resource resource = (Resource) obj;
        h.e(vodSearchFragment, "this$0");
        int ordinal = resource.status.ordinal();
        List<MovieList.Data> list = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && n1.a.b.d() > 0) {
                    n1.a.b.c(null, "Search Loading");
                }
            } else {
                n1.a.b.a(resource.throwable);
            }
        } else {
            Context w0 = vodSearchFragment.requireContext();
            h.d(w0, "requireContext()");
            MovieList movieList = (MovieList) resource.data;
            if (movieList != null) {
                list = movieList.data;
            }
            // A success with no MovieList or no data list shows an empty grid.
            if (list == null) {
                list = new ArrayList<>();
            }
            MovieAdapter movieAdapter = new MovieAdapter(w0, list);
            h.e(movieAdapter, "<set-?>");
            // The field is set before the adapter is attached, because both the attach and the
            // count below read it back through getMovieAdapter.
            vodSearchFragment.movieAdapter = movieAdapter;
            vodSearchFragment.getBinding().searchResultsView.setAdapter(vodSearchFragment.getMovieAdapter());
            int count = vodSearchFragment.getMovieAdapter().getCount();
            AppCompatEditText appCompatEditText = vodSearchFragment.getBinding().searchMovieText2;
            h.d(appCompatEditText, "binding.searchMovieText2");
            // A count of 0 hides the text field, for example when a search returns no movies. Any
            // result brings it back into view.
            if (count <= 0) {
                ViewUtils.setInvisible(appCompatEditText);
            } else {
                ViewUtils.setVisible(appCompatEditText);
            }
        }
    }
}
