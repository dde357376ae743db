/*
 * Reacts to each Resource of source lists for a series episode. Ordinal 0 starts playback of the
 * delivered list at the stored position. Ordinal 2 passes "Loading" to n1.a.b.c when n1.a.b.d() is
 * above 0. Ordinal 1 passes the throwable to n1.a.b.a and retries with the episode's next URL.
 */
package app.ui.player;

import androidx.lifecycle.Observer;

import com.welvania.iptv.api.models.dralatra.series.Url;
import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment;

import app.data.resource.Resource;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SeriesSourceObserver implements Observer {
    public final SerieExoPlayerFragment player;

    public final long startPosition;

    public SeriesSourceObserver(SerieExoPlayerFragment player, long j2) {
        this.player = player;
        this.startPosition = j2;
    }

    @Override
    public final void onChanged(Object obj) {
        SerieExoPlayerFragment player = this.player;
        long j2 = this.startPosition;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(player, "this$0");
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            Object obj2 = resource.data;
            Intrinsics.checkNotNull(obj2);
            player.startPlayback((List) obj2, j2);
        } else if (ordinal != 1) {
            if (ordinal == 2 && n1.a.b.d() > 0) {
                n1.a.b.c(null, "Loading");
            }
        } else {
            n1.a.b.a(resource.throwable);
            // The next source must exist. After the increment the check reads urls[sourceIndex -
            // 1], which throws past the end of the list and fails when urls is null. Only then
            // does loadSources run again with the same start position.
            player.sourceIndex++;
            List<Url> list = player.getCurrentEpisode().urls;
            Intrinsics.checkNotNull(list == null ? null : list.get(player.sourceIndex - 1));
            player.loadSources(j2);
        }
    }
}
