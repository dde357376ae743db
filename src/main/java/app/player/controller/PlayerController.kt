package app.player.controller

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.MimeTypes

/**
 * The players' hold on ExoPlayer: the stream [source] and the side-loaded [subtitle] (a WebVTT or
 * SubRip url, null for none) take effect on [reload] or [play].
 */
class PlayerController(val player: SimpleExoPlayer) {
    var source: String? = null

    var subtitle: String? = null

    val currentPosition: Long
        get() = player.currentPosition

    /** currentPosition, under the name the series player's source list reads. */
    val position: Long
        get() = currentPosition

    /** Loads the source with the subtitle anew; playback goes on if it was going. */
    fun reload() {
        val item = MediaItem.Builder().setUri(source)
        subtitle?.let {
            // The suffix is tested before the query string, so "a.srt?x=1" counts as SubRip. Any
            // other url is taken as WebVTT.
            val mime = if (it.substringBefore('?').endsWith(".srt")) MimeTypes.APPLICATION_SUBRIP else MimeTypes.TEXT_VTT
            item.setSubtitles(listOf(MediaItem.Subtitle(Uri.parse(it), mime, null, C.SELECTION_FLAG_DEFAULT)))
        }
        // A new item replaces the old one and starts from its default position. A caller that
        // wants to resume seeks afterwards.
        player.setMediaItem(item.build())
        // Without prepare the new item is not loaded.
        player.prepare()
    }

    /** Loads the source (with the subtitle) and plays it. */
    fun play() {
        reload()
        player.play()
    }

    fun seekTo(positionMs: Long) = player.seekTo(positionMs)
}
