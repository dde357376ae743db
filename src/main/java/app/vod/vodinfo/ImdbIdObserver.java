/*
 * Handles the result of an IMDb-id lookup. On success it takes the id of the first movie result
 * and starts a movie-details request, whose results go to MovieDetailObserver. On failure, or when
 * the result list is empty, it tells the fragment that details are unavailable. The new
 * observation is bound to the fragment's view lifecycle.
 */
package app.vod.vodinfo;

import androidx.lifecycle.Observer;

import com.melvetia.tmdb.IMDBId;
import androidx.lifecycle.FlowLiveDataConversions;
import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment;

import tmdb.repository.Repository;
import tmdb.repository.Resource;
import tmdb.api.MovieAPI;
import tmdb.api.RetrofitBuilder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.Collection;

public final class ImdbIdObserver implements Observer {
    public final VodInfoFragment fragment;

    public ImdbIdObserver(VodInfoFragment vodInfoFragment) {
        this.fragment = vodInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object fetchedSearchData) {
        VodInfoFragment fragment = this.fragment;
        Resource it = (Resource) fetchedSearchData;
        int ordinal = it.status.ordinal();
        // Ordinal 0 carries data. Ordinal 1 carries a message and ends in
        // onMovieDetailsUnavailable. Any other ordinal is ignored.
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
        Collection results = ((IMDBId) it.data).movieResults;
        // A null or empty movie list leaves no id to fetch details for.
        if (results == null || results.isEmpty()) {
            fragment.onMovieDetailsUnavailable();
            return;
        }
        // Only the first match is used; for example, results [A, B] fetch details for A's id.
        Long movieId = ((IMDBId) it.data).movieResults.get(0).id;
        Job job = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        RetrofitBuilder builder = RetrofitBuilder.INSTANCE;
        Object api = RetrofitBuilder.getRetrofit(RetrofitBuilder.getHttpClient()).create(MovieAPI.class);
        MovieAPI movieAPI = (MovieAPI) api;
        Repository repository = new Repository(movieAPI);
        String id = String.valueOf(movieId);
        Flow flow = repository.getMovie(id, "en");
        FlowLiveDataConversions.asLiveData(FlowKt.flowOn(flow, dispatcher))
                .observe(fragment.getViewLifecycleOwner(), new MovieDetailObserver(fragment));
    }
}
