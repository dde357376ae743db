/*
 * Observes a resource carrying a series episode's stream urls. Status ordinal 0 hands the urls to
 * the fragment together with the start position. Ordinal 1 advances the fragment's urlIndex and
 * replays the current episode from the same position. Any other status is ignored.
 */
package app.ui.player;

import com.welvania.iptv.api.models.dralatra.series.Url;
import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

import app.data.resource.Resource;

public final class StreamUrlObserver implements Observer {
    public final SerieExoPlayerFragment fragment;
    public final long startPosition;

    public StreamUrlObserver(SerieExoPlayerFragment fragment, long startPosition) {
        this.fragment = fragment;
        this.startPosition = startPosition;
    }

    @Override
    public final void onChanged(Object t) {
        SerieExoPlayerFragment fragment = this.fragment;
        long startPosition = this.startPosition;
        Resource resource = (Resource) t;


        switch (resource.status
                .ordinal()) {
            case 0:

                List<Url> urls = (List<Url>) resource.data;
                Objects.requireNonNull(urls);
                fragment.loadStreamUrls(urls, startPosition);
                break;

            case 1:
                // move on to the next url and try again
                ++fragment.urlIndex;
                List<Url> urls2 = fragment.getSeriesDetail().urls;
                // After the increment, urlIndex - 1 is the old index: with urlIndex 0 it becomes 1
                // and get(0) is read. requireNonNull throws when the detail has no url list or
                // that entry is null.
                Url url = urls2 == null ? null : urls2.get(fragment.urlIndex - 1);
                Objects.requireNonNull(url);
                // The retry passes the same startPosition, so trying the next source resumes where
                // the first request asked.
                fragment.playCurrentEpisode(startPosition);
                break;
            default:
        }
    }

}
