/*
 * Fills the VOD info screen from a fetched movie record and starts the follow-up lookups. It shows
 * or hides the IMDb score and builds the source list from the URLs whose status is 1. It then
 * picks the current source from that list and subscribes to subtitles. Finally it chains an
 * IMDb-id lookup, which goes to ImdbIdObserver and from there to MovieDetailObserver. The
 * currentUrl it sets on the fragment is what the play click listeners hand to the player.
 */
package app.vod.vodinfo;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.di.ui.databinding.VodInfoBinding;
import app.di.ui.databinding.VodInfoBindingImpl;

import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.text.StringsKt;
import com.welvania.iptv.api.models.dralatra.movies.MovieList;
import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment;

import app.data.resource.Resource;
import app.player.adapters.MovieUrlAdapter;
import tmdb.repository.Repository;
import tmdb.api.MovieAPI;
import tmdb.api.RetrofitBuilder;
import app.util.ViewUtils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.List;

public final class MovieDataObserver implements Observer {
    public final VodInfoFragment fragment;

    public MovieDataObserver(VodInfoFragment vodInfoFragment) {
        this.fragment = vodInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object fetchedMoviedata) {
        VodInfoFragment fragment = this.fragment;
        Resource it = (Resource) fetchedMoviedata;
        // Only ordinal 0 fills the screen. Ordinals 1 and 2 return, possibly after a call into
        // n1.a.b, and any other ordinal returns at once.
        int ordinal = it.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && n1.a.b.d() > 0) {
                    n1.a.b.c(null, "Loading");
                    return;
                }
                return;
            }
            n1.a.b.a(it.throwable);
            return;
        }
        MovieList.Data data = (MovieList.Data) it.data;
        // Nothing below can run without data, so the fragment is told that details are
        // unavailable.
        if (data == null) {
            fragment.onMovieDetailsUnavailable();
            return;
        }
        Double imdbScore;
        // The score is compared by its text, case-sensitively. Only exactly "0.0" hides the logo;
        // a score of 7.5 shows the logo and sets "7.5" as the binding's score.
        if (StringsKt.equals((data == null || (imdbScore = data.imdbScore) == null) ? null : imdbScore.toString(), "0.0", false)) {
            AppCompatImageView appCompatImageView = fragment.getBinding().imdbLogo;
            ViewUtils.hide(appCompatImageView);
        } else {
            AppCompatImageView appCompatImageView2 = fragment.getBinding().imdbLogo;
            ViewUtils.show(appCompatImageView2);
            VodInfoBinding binding = fragment.getBinding();
            String imdbScoreText = String.valueOf(data.imdbScore);
            // Set the IMDb score binding variable and schedule a rebind
            VodInfoBindingImpl bindingImpl = (VodInfoBindingImpl) binding;
            bindingImpl.setImdbScore(imdbScoreText);
        }
        List<MovieList.Data.Url> list = data.urls;
        // A null or empty URL list skips the source list and leaves the adapter and current source
        // as they were, but the IMDb lookup below still runs.
        if (!(list == null || list.isEmpty())) {
            List<MovieList.Data.Url> list2 = data.urls;
            if (list2 != null) {
                ArrayList<MovieList.Data.Url> futureSources = new ArrayList<>();
                int lastIndex = list2.size() - 1;
                if (lastIndex >= 0) {
                    int index = 0;
                    // Walks indexes 0 to lastIndex and keeps the non-null entries with status 1;
                    // for statuses [1, 0, 1] it keeps entries 0 and 2.
                    while (true) {
                        int next = index + 1;
                        MovieList.Data.Url url = list2.get(index);
                        Integer status;
                        // Only sources with status 1 are offered
                        boolean isActive = (url == null || (status = url.status) == null || status.intValue() != 1) ? false : true;
                        if (isActive) {
                            MovieList.Data.Url url2 = list2.get(index);
                            if (url2 != null) {
                                futureSources.add(url2);
                            }
                        }
                        if (next > lastIndex) {
                            break;
                        }
                        index = next;
                    }
                }
                Context requireContext = fragment.requireContext();
                MovieUrlAdapter movieUrlAdapter = new MovieUrlAdapter(requireContext, futureSources);
                // A new adapter replaces the fragment's previous one on every emission.
                fragment.urlAdapter = movieUrlAdapter;
                fragment.getBinding().vodSourceListview.setAdapter(fragment.getUrlAdapter());
                if (!fragment.getUrlAdapter().isEmpty()) {
                    // selectedUrlIndex must lie within the filtered list, because it indexes
                    // futureSources and not the original urls.
                    fragment.currentUrl = fragment.getUrlAdapter().getItem(fragment.selectedUrlIndex);
                    // Its subtitles are the ones offered first.
                    fragment.selectedUrl = fragment.currentUrl;
                    // Subtitles are observed only once a current source exists.
                    fragment.getViewModel().getSubtitles().observe(fragment.getViewLifecycleOwner(), new VodInfoObserver(fragment));
                } else {
                    // Both buttons are shown when URLs exist but none has status 1.
                    AppCompatButton appCompatButton = fragment.getBinding().changeSourceButton;
                    ViewUtils.show(appCompatButton);
                    AppCompatButton appCompatButton2 = fragment.getBinding().changeSubtitleButton;
                    ViewUtils.show(appCompatButton2);
                }
                fragment.getUrlAdapter();
            }
        }
        // A known imdbId starts the lookup on the IO dispatcher. Its result is delivered through
        // the fragment's view lifecycle and stops once that view is destroyed.
        if (data.imdbId != null) {
            Job job = JobKt.Job(null);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
            RetrofitBuilder builder = RetrofitBuilder.INSTANCE;
            Object api = RetrofitBuilder.getRetrofit(RetrofitBuilder.getHttpClient()).create(MovieAPI.class);
            MovieAPI movieAPI = (MovieAPI) api;
            Repository repository = new Repository(movieAPI);
            String id = data.imdbId;
            Flow flow = repository.getMovieByIMDBId(id);
            FlowLiveDataConversions.asLiveData(FlowKt.flowOn(flow, dispatcher))
                    .observe(fragment.getViewLifecycleOwner(), new ImdbIdObserver(fragment));
        } else {
            // Without an imdbId there is nothing to fetch details with.
            fragment.onMovieDetailsUnavailable();
        }
    }
}
