/*
 * Handles the play button of the series info screen by filling the shared bundle and navigating to
 * the series player. onClick first gives the fragment an episode list if it has none, defaulting
 * to the first season's episodes. It then ensures a selected episode, defaulting to the first
 * episode of the first season. Finally it copies the positions, list, episode and subtitle id from
 * the fragment into the bundle.
 */
package app.ui.series.info.listeners

import android.os.Bundle
import android.view.View
import com.rednobody.iptv.R
import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment
import app.util.ViewUtils

/**
 * Click listener that opens the series player. Without a selected episode it falls back to the
 * first episode of the first season; with one, playback is flagged to start from scratch.
 */
class PlayClickListener(
    private val fragment: SeriesInfoFragment,
    private val bundle: Bundle,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if(fragment.episodeList.isNullOrEmpty()) {
            fragment.episodeList = fragment.seriesData.seasons?.get(0)?.episodes
        }
        // Only an existing selection sets playFromScratch to true; the fallback branch leaves any
        // value the bundle already holds.
        if (fragment.selectedEpisode == null) {
            if (n1.a.b.d() > 0) {
                n1.a.b.c(
                    null, "SERIESINFO selectedseason: ${
                    fragment.seasonPosition
                    } selectedepisode ${fragment.episodePosition}" + "  episode ${fragment.selectedEpisode}"
                )
            }
            fragment.selectedEpisode = fragment.seriesData.seasons?.get(0)?.episodes?.get(0)
        } else {
            if (n1.a.b.d() > 0) {
                n1.a.b.c(
                    null, "SERIESINFO selectedseason: ${
                    fragment.seasonPosition
                    } selectedepisode ${fragment.episodePosition}" + "  episode ${fragment.selectedEpisode}"
                )
            }
            bundle.putBoolean("playFromScratch", true)
        }
        bundle.putParcelableArrayList(
            "episodeList",
            fragment.episodeList as ArrayList
        )
        // The positions are read from the fragment even when the fallback above picked the first
        // episode of the first season.
        bundle.putInt("seasonPosition", fragment.seasonPosition)
        bundle.putInt("episodePosition", fragment.episodePosition)
        bundle.putParcelable(
            "episode",
            fragment.selectedEpisode
        )
        bundle.putInt("sourcePosition", fragment.selectedSourcePosition)
        bundle.putString("subtitleLanguage", fragment.selectedSubtitleId)
        ViewUtils.navigate(
            fragment,
            R.id.action_seriesInfoFragment_to_serieExoPlayerFragment,
            bundle
        )
    }
}
