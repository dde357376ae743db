package app.ui.series.info.listeners

import android.os.Bundle
import android.view.View
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.series.Episode
import com.welvania.iptv.api.models.dralatra.series.Season
import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment
import app.util.ViewUtils

/**
 * Click listener that opens the series player on the episode of the stored playback position,
 * resuming playback instead of starting from scratch.
 */
class EpisodeSelectClickListener(
    private val fragment: SeriesInfoFragment,
    private val bundle: Bundle,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The season index comes from the stored playback position, so the episode list matches
        // the resumed season.
        val episodeList = (fragment.seasonAdapter.getItem(fragment.playbackPosition.season) as Season).episodes as List<Episode>
        fragment.episodeList = episodeList
        // False makes the player resume from the stored position rather than restart the episode.
        bundle.putBoolean("playFromScratch", false)
        // A season or episode index past the end of its list throws here; only null links along
        // the way yield null.
        fragment.selectedEpisode = fragment.seriesData.seasons?.get(fragment.playbackPosition.season)?.episodes?.get(fragment.playbackPosition.episode)
        bundle.putParcelableArrayList(
            "episodeList",
            fragment.episodeList as ArrayList
        )
        bundle.putInt("seasonPosition", fragment.playbackPosition.season)
        bundle.putInt("episodePosition", fragment.playbackPosition.episode)
        bundle.putParcelable(
            "episode",
            fragment.selectedEpisode
        )
        // Repeats the put above with the same key and value; the bundle keeps one entry.
        bundle.putParcelable("episode", fragment.selectedEpisode)
        // The resumed episode from its first source (the details' source is the chosen episode's)
        bundle.putInt("sourcePosition", 0)
        bundle.putString("subtitleLanguage", fragment.selectedSubtitleId)
        ViewUtils.navigate(
            fragment,
            R.id.action_seriesInfoFragment_to_serieExoPlayerFragment,
            bundle
        )
    }

}
