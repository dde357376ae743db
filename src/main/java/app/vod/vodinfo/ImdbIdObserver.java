package app.vod.vodinfo;

import androidx.lifecycle.Observer;

import com.melvetia.tmdb.IMDBId;
import com.melvetia.tmdb.repository.Repository$getMovie$1;
import com.melvetia.tmdb.repository.Repository$getMovie$2;
import com.melvetia.tmdb.repository.Repository$getMovie$3;
import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment;

import tmdb.repository.Repository;
import tmdb.repository.Resource;
import tmdb.api.MovieAPI;
import tmdb.api.RetrofitBuilder;

import h1.a.h0;
import h1.a.r;

import java.util.Collection;

/**
 * Middle step of the lookup chain: turns an IMDb id result into a TMDB movie id and requests the
 * full details.
 */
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
        // Ordinal 0 is success, 1 is failure and falls back; other statuses are ignored.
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
        // An IMDb id with no matching movie results is treated like a failure.
        if (results == null || results.isEmpty()) {
            fragment.onMovieDetailsUnavailable();
            return;
        }
        // Only the first result is used when several movies match.
        Long movieId = ((IMDBId) it.data).movieResults.get(0).id;
        r job = g1.n.q.a.e1.m.s1.a.h(null, 1, null);
        g1.h.a dispatcher = h0.c_3;
        g1.n.q.a.e1.m.s1.a.d(dispatcher.plus(job));
        RetrofitBuilder builder = RetrofitBuilder.INSTANCE;
        Object api = RetrofitBuilder.getRetrofit(RetrofitBuilder.getHttpClient()).create(MovieAPI.class);
        MovieAPI movieAPI = (MovieAPI) api;
        Repository repository = new Repository(movieAPI);
        // A null id becomes the text "null" and is still sent to the request.
        String id = String.valueOf(movieId);
        // Details are requested in English.
        Repository$getMovie$1 fetchBlock = new Repository$getMovie$1(repository, id, "en", null);
        h1.a.d2.l flow = new h1.a.d2.l<>(fetchBlock);
        Repository$getMovie$2 secondBlock = new Repository$getMovie$2(null);
        h1.a.d2.f wrappedFlow = new h1.a.d2.f(flow, secondBlock);
        Repository$getMovie$3 thirdBlock = new Repository$getMovie$3(null);
        z0.q.k.b(g1.n.q.a.e1.m.s1.a.q0(new h1.a.d2.d(wrappedFlow, thirdBlock), dispatcher), null, 0L, 3)
                .observe(fragment.getViewLifecycleOwner(), new MovieDetailObserver(fragment));
    }
}
