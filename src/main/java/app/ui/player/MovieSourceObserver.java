/*
 * Reacts to each Resource of playback sources for a movie. Ordinal 0 picks the movie URL at the
 * fragment's source index, stores it as currentUrl and starts playback of the delivered list from
 * the stored position. Ordinal 1 passes the resource's message to n1.a.b.b, and ordinal 2 passes
 * "Loading" to n1.a.b.c; both do this only when n1.a.b.d() is above 0.
 */
package app.ui.player;

import androidx.lifecycle.Observer;

import com.rednobody.iptv.R;
import com.welvania.iptv.api.models.dralatra.movies.MovieList;
import com.welvania.iptv.ui.view.player.ExoPlayerFragment;

import app.data.resource.Resource;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MovieSourceObserver implements Observer {
    public final ExoPlayerFragment player;

    /**
     * Start position handed to startPlayback along with every source list this observer receives.
     */
    public final long startPosition;

    public MovieSourceObserver(ExoPlayerFragment player, long j2) {
        this.player = player;
        this.startPosition = j2;
    }

    @Override
    public final void onChanged(Object obj) {
        ExoPlayerFragment player = this.player;
        long j2 = this.startPosition;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(player, "this$0");
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            // The message shows only when sourceIndex is already past 0, so the first source
            // starts without it.
            if (player.sourceIndex != 0) {
                String message = player.getString(R.string.moving_to_next_source);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.moving_to_next_source)");
                ViewUtils.showMessage(player, message);
            }
            // After the increment the URL is read at sourceIndex - 1: sourceIndex 0 picks urls[0]
            // and 1 picks urls[1]. A null urls list leaves url null and fails the check below, and
            // an index at or past the list's size throws from get.
            player.sourceIndex++;
            List<MovieList.Data.Url> list = player.getMovie().urls;
            MovieList.Data.Url url = list == null ? null : list.get(player.sourceIndex - 1);
            Intrinsics.checkNotNull(url);
            player.currentUrl = url;
            Object obj2 = resource.data;
            Intrinsics.checkNotNull(obj2);
            player.startPlayback((List) obj2, j2);
        } else if (ordinal != 1) {
            if (ordinal == 2 && n1.a.b.d() > 0) {
                n1.a.b.c(null, "Loading");
            }
        } else if (n1.a.b.d() > 0) {
            String str = resource.message;
            Intrinsics.checkNotNull(str);
            n1.a.b.b(null, str);
        }
    }
}
