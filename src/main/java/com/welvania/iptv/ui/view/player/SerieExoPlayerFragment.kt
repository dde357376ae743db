package com.welvania.iptv.ui.view.player

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import app.data.resource.Resource
import app.di.ui.databinding.FragmentExoPlayerBinding
import app.iptv.core.data.local.entity.PlaybackPosition
import app.player.adapters.EpisodeAdapter
import app.player.adapters.SubtitleAdapter
import app.player.adapters.UrlAdapter
import app.player.controller.PlayerController
import app.ui.player.EpisodeItemClickListener
import app.ui.player.NextEpisodeClickListener
import app.ui.player.PlayerControlsClickListener
import app.ui.player.SeriesEpisodeListSetupListener
import app.ui.player.SeriesLabelClickListener
import app.ui.player.SeriesPlayerKeyListener
import app.ui.player.SeriesSourceObserver
import app.ui.player.SubtitleObserver
import app.util.ViewUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage
import com.welvania.iptv.api.models.dralatra.movies.GetUrl
import com.welvania.iptv.api.models.dralatra.series.Data
import com.welvania.iptv.api.models.dralatra.series.Episode
import com.welvania.iptv.api.models.dralatra.series.Season
import com.welvania.iptv.api.models.dralatra.series.Url
import com.welvania.iptv.repository.RedIptvRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import unnamed.SerieFragmentFactorySupplier

/**
 * The series player, a full-screen dialog. Arguments: seriesItem (the series with its seasons),
 * episodeList (the season's episodes), seasonPosition, episodePosition, episode, sourcePosition and
 * subtitleLanguage (the source and the subtitle language chosen in the details), playFromScratch
 * and seriesLastPosition (where to resume when not from scratch). An episode's sources are
 * resolved through the VOD server one after another until one plays (SeriesSourceObserver); where
 * it stopped is stored per episode (series_watch_history) on leaving it.
 */
@AndroidEntryPoint
class SerieExoPlayerFragment : Hilt_SerieExoPlayerFragment() {
    lateinit var repository: RedIptvRepository

    private var mBinding: FragmentExoPlayerBinding? = null

    /**
     * Scoped to R.id.nav_graph, so one ExoVM lives as long as that graph's back-stack entry and is
     * shared with its other destinations.
     */
    val viewModel: ExoVM by navGraphViewModels(R.id.nav_graph) {
        SerieFragmentFactorySupplier(0, this).invoke() as ViewModelProvider.Factory
    }

    /**
     * The season's episodes; replaced when next or previous crosses into another season.
     */
    @JvmField
    var episodes: List<Episode> = emptyList()

    @JvmField
    var languages: List<DralatraLanguage> = emptyList()

    @JvmField
    var currentUrl: Url? = null

    /** The subtitle url chosen, the chosen language's file of the source playing; null or empty for none. */
    @JvmField
    var selectedSubtitle: String? = null

    /** The chosen subtitle's language (its language id), kept for the next episode; null for none. */
    private var subtitleLanguage: String? = null

    /**
     * seasonIndex and episodeIndex are what the title shows and what next and previous move from;
     * playingSeason and playingEpisode follow them only in changeEpisode.
     */
    @JvmField
    var seasonIndex = 0

    @JvmField
    var episodeIndex = 0

    /** The source of the current episode being tried: currentEpisode.urls[sourceIndex]. */
    @JvmField
    var sourceIndex = 0

    /**
     * The source playCurrentEpisode starts from; every episode change sets it back to 0.
     */
    @JvmField
    var urlIndex = 0

    /** The season and episode index of the episode playing, for where it stopped. */
    private var playingSeason = 0

    /**
     * Index into episodes of the episode playing, stored by savePosition.
     */
    @JvmField
    var playingEpisode = 0

    lateinit var subtitleAdapter: SubtitleAdapter

    lateinit var episodeAdapter: EpisodeAdapter

    lateinit var playerSubtitle: View

    lateinit var playerController: PlayerController

    lateinit var currentEpisode: Episode

    /**
     * The series (seriesItem); one without its seasons (as the series list gives it) gets the season
     * playing, and none at all (arguments without it) is an unnamed series of that season.
     */
    val series: Data by lazy {
        // Without a seriesItem argument this is an empty Data, whose seasons are filled in below.
        val item = requireArguments().getParcelable<Data>("seriesItem") ?: Data()
        // Lazy, so it is built on first use (showTitle in onViewCreated) with that moment's
        // seasonIndex and episodes. Example: seasonIndex 2 gives seasons [null, null,
        // Season(episodes)], and the earlier seasons count as empty for playPreviousEpisode.
        if (!item.seasons.isNullOrEmpty()) item
        else item.copy(seasons = List(seasonIndex + 1) { if (it == seasonIndex) Season(episodes = episodes) else null })
    }

    /** A source that fails to play gives way to the episode's next. */
    val playerListener = object : Player.Listener {
        override fun onPlayerError(error: ExoPlaybackException) {
            // Each error moves to the next source and resumes at the failed one's position; past
            // the last source, loadSources shows the not-found message and stops.
            sourceIndex++
            loadSources(playerController.currentPosition)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, hence onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val args = requireArguments()
        episodes = args.getParcelableArrayList<Episode>("episodeList").orEmpty()
        seasonIndex = args.getInt("seasonPosition")
        episodeIndex = args.getInt("episodePosition")
        // Without an episode argument, episodeList must hold episodePosition, or this throws.
        currentEpisode = args.getParcelable("episode") ?: episodes[episodeIndex]
        playingSeason = seasonIndex
        // indexOf gives -1 for an episode not in the list; that is raised to 0, so history is
        // stored under the first episode.
        playingEpisode = episodes.indexOf(currentEpisode).coerceAtLeast(0)
        urlIndex = args.getInt("sourcePosition")
        // The OFF entry means no subtitle and is kept as null.
        subtitleLanguage = args.getString("subtitleLanguage")?.takeIf { it != OFF }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exo_player, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val exoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        getPlayerLayout().playerView.player = exoPlayer
        playerController = PlayerController(exoPlayer)
        // Added before the first playback, so a first source that fails already moves on to the
        // next.
        exoPlayer.addListener(playerListener)
        playerSubtitle = view.findViewById<View>(R.id.player_subtitle_button)!!
        view.findViewById<View>(R.id.player_episode_button)!!.setOnClickListener(SeriesEpisodeListSetupListener(this))
        view.findViewById<View>(R.id.player_source_button)!!.setOnClickListener(PlayerControlsClickListener(this))
        view.findViewById<View>(R.id.player_next_button)!!.setOnClickListener(NextEpisodeClickListener(this))
        ViewUtils.show(view.findViewById<View>(R.id.player_source_button)!!)
        ViewUtils.show(view.findViewById<View>(R.id.player_next_button)!!)
        getTitleView().setOnClickListener(SeriesLabelClickListener(this))
        showTitle()
        requireDialog().setOnKeyListener(SeriesPlayerKeyListener(this))
        viewModel.languages().asLiveData().observe(viewLifecycleOwner, SubtitleObserver(this))
        val fromScratch = requireArguments().getBoolean("playFromScratch", false)
        // playFromScratch wins over seriesLastPosition; with neither argument, playback starts at
        // 0.
        playCurrentEpisode(if (fromScratch) 0L else requireArguments().getLong("seriesLastPosition", 0L))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A null binding means onDestroyView has already released the player, so there is nothing
        // to read.
        if (mBinding != null) savePosition()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player built in onViewCreated goes with the view; a new view builds a new one.
        playerController.player.release()
        mBinding = null
    }

    /**
     * Throws between onDestroyView and the next onCreateView.
     */
    fun getPlayerLayout(): FragmentExoPlayerBinding = mBinding!!

    fun getSubtitleList(): ListView = getPlayerLayout().root.findViewById<ListView>(R.id.player_subtitle_list)!!

    fun getSubtitleListView(): ListView = getSubtitleList()

    /** The panel behind the side lists. */
    fun getControls(): View = getPlayerLayout().root.findViewById<View>(R.id.player_panel)!!

    fun getLoadingView(): View = getPlayerLayout().root.findViewById<View>(R.id.player_loading)!!

    fun getPlaybackControls(): View = getPlayerLayout().root.findViewById<View>(R.id.player_buttons)!!

    fun getOverlay(): View = getPlayerLayout().root.findViewById<View>(R.id.player_overlay)!!

    fun getEpisodeListView(): ListView = getPlayerLayout().root.findViewById<ListView>(R.id.player_episode_list)!!

    fun getHintView(): TextView = getPlayerLayout().root.findViewById<TextView>(R.id.player_hint)!!

    fun getTitleView(): TextView = getPlayerLayout().root.findViewById<TextView>(R.id.player_title)!!

    fun getSourceListView(): ListView = getPlayerLayout().root.findViewById<ListView>(R.id.player_source_list)!!

    fun getLanguages(): List<DralatraLanguage> = languages

    /** The episode playing, whose urls are its sources. */
    fun getSeriesDetail(): Episode = currentEpisode

    private fun showTitle() {
        // Indexes are 0-based but shown 1-based: seasonIndex 0 and episodeIndex 4 read "Season 1 |
        // Episode 5".
        getTitleView().text = "${series.name} | Season ${seasonIndex + 1} | Episode ${episodeIndex + 1}"
    }

    /** Plays the current episode's source urlIndex, from [position]. */
    fun playCurrentEpisode(position: Long) {
        // Later errors advance sourceIndex from the source chosen here.
        sourceIndex = urlIndex
        loadSources(position)
    }

    /** Plays the given sources of the current episode from the first, from [position]. */
    fun loadStreamUrls(urls: List<Url>, position: Long) {
        // The given sources replace the episode's own, and playback starts from their first.
        currentEpisode = currentEpisode.copy(urls = urls)
        urlIndex = 0
        playCurrentEpisode(position)
    }

    /** Resolves the current episode's source sourceIndex to play from [position]; none left ends with a message. */
    fun loadSources(position: Long) {
        // getOrNull covers both a sourceIndex past the end and an episode with no urls.
        val url = currentEpisode.urls.orEmpty().getOrNull(sourceIndex)
        if (url == null) {
            ViewUtils.hide(getLoadingView())
            ViewUtils.showMessage(this, getString(R.string.not_found_source))
            return
        }
        currentUrl = url
        // Runs before the load because each source has its own subtitle files, so the choice
        // follows the source.
        checkSubtitleButton()
        ViewUtils.show(getLoadingView())
        // The observer is tied to the view's lifecycle; each source tried gets a new one.
        viewModel.fetchUrl(url.streamUrl.orEmpty()).asLiveData().observe(viewLifecycleOwner, SeriesSourceObserver(this, position))
    }

    /** Plays the first stream the server resolved, with the chosen subtitle, from [position]. */
    fun startPlayback(urls: List<GetUrl>, position: Long) {
        ViewUtils.hide(getLoadingView())
        playerController.source = urls.firstOrNull()?.url
        // An empty subtitle url counts as none.
        playerController.subtitle = selectedSubtitle?.takeIf { it.isNotEmpty() }
        playerController.play()
        playerController.seekTo(position)
    }

    /** The next episode: the season's next, else the next season's first. */
    fun playNextEpisode(position: Long) {
        val seasons = series.seasons.orEmpty()
        when {
            // Stays within the season first; episodes is that season's list.
            episodeIndex + 1 < episodes.size -> episodeIndex++
            seasonIndex + 1 < seasons.size && !seasons[seasonIndex + 1]?.episodes.isNullOrEmpty() -> {
                // Only an adjacent season with episodes is entered; a null or empty one ends in
                // notFound even when a later season has episodes.
                seasonIndex++
                episodes = seasons[seasonIndex]!!.episodes!!.filterNotNull()
                // The filtered list has no nulls, so index 0 is the first real episode.
                episodeIndex = 0
            }
            else -> return notFound()
        }
        // position is where the new episode starts; savePosition reads where the old one stopped
        // from the player.
        changeEpisode(position)
    }

    /** The previous episode: the season's previous, else the previous season's last. */
    fun playPreviousEpisode(position: Long) {
        val seasons = series.seasons.orEmpty()
        when {
            episodeIndex > 0 -> episodeIndex--
            seasonIndex > 0 && !seasons[seasonIndex - 1]?.episodes.isNullOrEmpty() -> {
                seasonIndex--
                episodes = seasons[seasonIndex]!!.episodes!!.filterNotNull()
                // The previous season's last episode: a season of 8 gives episodeIndex 7.
                episodeIndex = episodes.size - 1
            }
            else -> return notFound()
        }
        changeEpisode(position)
    }

    private fun notFound() =
        Toast.makeText(requireContext(), getString(R.string.not_found_episode_season), Toast.LENGTH_SHORT).show()

    /** Plays the episode at seasonIndex and episodeIndex from [position], storing where the last one stopped. */
    fun changeEpisode(position: Long) {
        // Must run before playingSeason and playingEpisode move on, or the old position would be
        // stored under the new episode.
        savePosition()
        // seasonIndex and episodeIndex must point into episodes here.
        currentEpisode = episodes[episodeIndex]
        playingSeason = seasonIndex
        playingEpisode = episodeIndex
        // A new episode starts from its first source.
        urlIndex = 0
        showTitle()
        playCurrentEpisode(position)
    }

    /** Stores where the episode playing stopped (series_watch_history), even as the dialog closes. */
    fun savePosition() {
        // A series without an id is stored under 0, and an unknown duration (negative) is stored
        // as 0.
        val played = PlaybackPosition(null, (series.id ?: 0).toLong(), playingSeason, playingEpisode,
            playerController.currentPosition, playerController.player.duration.coerceAtLeast(0))
        // NonCancellable in the view model's scope, so the write finishes even as the dialog
        // closes and this fragment goes away.
        viewModel.viewModelScope.launch(NonCancellable) { viewModel.historyDao.saveSeriesHistory(played) }
    }

    /** The source list (PlayerControlsClickListener): a pick is EpisodeItemClickListener's. */
    fun showSources() {
        val list = getSourceListView()
        // Lists the episode's current sources, including any set by loadStreamUrls.
        list.adapter = UrlAdapter(requireContext(), currentEpisode.urls.orEmpty())
        list.onItemClickListener = EpisodeItemClickListener(this)
        // Only one side list shows at a time.
        ViewUtils.hide(getSubtitleList())
        ViewUtils.show(list)
        list.requestFocus()
    }

    /** The episode list (SeriesEpisodeListSetupListener) on the episode playing. */
    fun selectEpisode() {
        // Marks the episode playing and scrolls to it; episodeAdapter must be set before this
        // runs.
        episodeAdapter.selectedPosition = episodeIndex
        getEpisodeListView().setSelection(episodeIndex)
    }

    /**
     * The subtitle list of the source playing (currentUrl), as SubtitleObserver builds it with the
     * languages loaded so far; the chosen language's file of this source is the subtitle to play.
     */
    fun checkSubtitleButton() {
        // The chosen language's file for this source; no language chosen, or no file in that
        // language, gives null.
        selectedSubtitle = subtitleLanguage?.let { chosen -> currentUrl?.subtitles.orEmpty().firstOrNull { it?.language == chosen }?.url }
        // Rebuilds the subtitle list at once from the languages already loaded, without waiting
        // for another emission.
        SubtitleObserver(this).onChanged(Resource.Companion.success(languages))
    }

    /** The subtitle list (SeriesSubtitleButtonClickListener): a pick reloads with that subtitle. */
    fun showSubtitles() {
        val list = getSubtitleListView()
        list.setOnItemClickListener { _, _, position, _ ->
            val subtitle = subtitleAdapter.items[position]
            // Choosing OFF clears both the file and the language, so the next episode also plays
            // without subtitles.
            selectedSubtitle = if (subtitle.language == OFF) null else subtitle.url
            subtitleLanguage = if (subtitle.language == OFF) null else subtitle.language
            // Read before reload, so playback returns to the same point afterwards.
            val at = playerController.currentPosition
            playerController.subtitle = selectedSubtitle
            playerController.reload()
            playerController.seekTo(at)
            ViewUtils.hide(list)
            ViewUtils.hide(getOverlay())
        }
        list.requestFocus()
    }

    companion object {
        /** The "off" entry's language in the subtitle lists. */
        private const val OFF = "-2121"

        /** playNextEpisode with Kotlin's default-argument mask, as Java calls it: bit 1 plays from 0. */
        @JvmStatic
        fun playNextEpisode(fragment: SerieExoPlayerFragment, position: Long, mask: Int) =
            fragment.playNextEpisode(if (mask and 1 != 0) 0L else position)

        /** playPreviousEpisode with Kotlin's default-argument mask, as Java calls it: bit 1 plays from 0. */
        @JvmStatic
        fun playPreviousEpisode(fragment: SerieExoPlayerFragment, position: Long, mask: Int) =
            fragment.playPreviousEpisode(if (mask and 1 != 0) 0L else position)

        /** changeEpisode with Kotlin's default-argument mask, as Java calls it: bit 1 plays from 0. */
        @JvmStatic
        fun `changeEpisode$default`(fragment: SerieExoPlayerFragment, position: Long, mask: Int) =
            fragment.changeEpisode(if (mask and 1 != 0) 0L else position)
    }
}
