/*
 * Collects paged movie results into the VOD view model. On success, each movie is marked as a
 * favourite if its id appears in favVodIds. The batch is then appended to the view model's running
 * movies list, and both that whole list and the reported total are posted. An error status passes
 * the throwable to n1.a.b.a, and any other status is ignored.
 */
package app.vod;

import app.data.resource.Resource;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;
import com.welvania.iptv.data.Status;
import com.welvania.iptv.ui.view.vod.VodVM;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class VodMoviesCollector implements FlowCollector {

    public final VodVM vm;

    public VodMoviesCollector(VodVM vm) {

        this.vm = vm;
    }

    @Override
    public Object emit(Object resource, Continuation continuation) {

        Resource it = (Resource) resource;
        Status status = it.status;

        if (status == Status.SUCCESS) {
            MovieList movieList = (MovieList) it.data;
            List<MovieList.Data> list = movieList == null ? null : movieList.data;

            // A success must carry a MovieList with a non-null data list, and each movie must have
            // an id; otherwise the checks throw.
            Intrinsics.checkNotNull(list);

            Iterator<MovieList.Data> movieIterator = list.iterator();
            while (movieIterator.hasNext()) {
                MovieList.Data movie = movieIterator.next();
                VodVM vm = this.vm;
                Integer id = movie.id;
                Intrinsics.checkNotNull(id);
                // The int id is widened to long so it can be compared with the favourite ids,
                // which are read as Numbers.
                long l = id.intValue();

                // favVodIds must already hold a list. The scan is linear for each movie: with
                // favourites [12, 40], movie 40 gets isFav true and movie 7 gets false.
                Object obj = vm.favVodIds.getValue();
                Intrinsics.checkNotNull(obj);
                List list2 = (List) obj;

                // marks the movie as favourite when its id is among the favourite ids
                boolean containsEqualAll = false;
                Iterator idIterator = list2.iterator();
                while (true) {
                    if (idIterator.hasNext()) {
                        long id2 = ((Number) idIterator.next()).longValue();
                        if (l != id2) {
                            continue;
                        }
                        containsEqualAll = true;
                        break;
                    }
                    break;
                }
                movie.isFav = containsEqualAll;
            }

            // Batches are appended and never cleared here, so the movies list grows with every
            // successful emission.
            this.vm.movies.addAll(list);

            VodVM vm8 = this.vm;
            vm8.movieList.postValue(vm8.movies);
            // The total comes from the response, not from the size of the accumulated list.
            this.vm.page.postValue(((MovieList) it.data).total);
        } else if (status == Status.ERROR) {
            // Error emissions leave movies, movieList and page unchanged.
            n1.a.b.a(it.throwable);
        }
        return Unit.INSTANCE;
    }

}
