/*
 * Tapping a kids film records its id on KidsFragment and then asks the shared VodVM for its
 * details, so that the arriving details can be matched to this tap.
 */
package com.welvania.iptv.ui.view.kids;

import android.view.View;
import android.widget.AdapterView;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;

/** A film tap asks for the film's details; VodDetailsObserver plays it when they arrive. */
public final class MovieItemClickListener implements AdapterView.OnItemClickListener {
    public final KidsFragment fragment;

    public MovieItemClickListener(KidsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The film comes from the adapter the grid holds now; MovieListObserver swaps that adapter
        // when a new list arrives.
        MovieList.Data movie = fragment.kidsAdapter.getItem(position);
        // Recorded before the request, so VodDetailsObserver has an id to compare against; a later
        // tap overwrites it.
        fragment.setRequestedMovieId(movie.id);
        fragment.getVodVM().getMovieDetail(String.valueOf(movie.id));
    }
}
