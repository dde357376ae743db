/*
 * Receives the outcome of resolving a movie's stream and starts playback on the player fragment at
 * the start position given at construction. A resolved url, a list of entries, or a fallback each
 * lead to one of three fragment play calls, and all three pass that same start position.
 */
package app.ui.player;

import app.webvideo.z;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;
import com.welvania.iptv.ui.view.player.ExoPlayerFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class MoviePlaybackCallback implements z {
    public final ExoPlayerFragment fragment;
    public final long startPosition;

    public MoviePlaybackCallback(ExoPlayerFragment fragment, long startPosition) {
        this.fragment = fragment;
        this.startPosition = startPosition;
    }

    // plays a resolved url, ignoring null
    @Override
    public void a(String url) {
        if (url != null) {
            fragment.playResolvedUrl(url, startPosition);
        }
    }

    // falls back to the stored url of the movie
    @Override
    public void b() {
        MovieList.Data.Url currentUrl = fragment.currentUrl;
        String url = (currentUrl == null)
                ? null : currentUrl.url;
        // requireNonNull throws NullPointerException when the fragment has no current url or its
        // url field is null, so this fallback needs a stored url.
        Objects.requireNonNull(url);
        fragment.playStreamUrl(url, startPosition);
    }

    // plays the delivered entries, or the stored url when none were delivered
    @Override
    public void c(ArrayList<app.webvideo.VideoLink> subtitles, boolean hasEmbeddedSubtitles) {
        Objects.requireNonNull(subtitles);
        if (subtitles.size() != 0) {
            ExoPlayerFragment fragment = (hasEmbeddedSubtitles) ? this.fragment : this.fragment;

            Objects.requireNonNull(fragment);
            this.fragment.playWithSubtitles(subtitles, startPosition);
        } else {
            // An empty list takes the same path as b(): the stored url of currentUrl, played from
            // startPosition.
            ExoPlayerFragment fragment = this.fragment;
            MovieList.Data.Url currentUrl = fragment.currentUrl;
            String url = (currentUrl == null) ? null : currentUrl.url;
            Objects.requireNonNull(url);
            fragment.playStreamUrl(url, startPosition);
        }
    }
}
