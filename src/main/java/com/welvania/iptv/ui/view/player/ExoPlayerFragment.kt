package com.welvania.iptv.ui.view.player

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.di.ui.databinding.DialogVodQualityBinding
import app.di.ui.databinding.FragmentExoPlayerBinding
import app.player.adapters.MovieSubtitleAdapter
import app.player.adapters.MovieUrlAdapter
import app.player.controller.PlayerController
import app.ui.player.MoviePlaybackCallback
import app.ui.player.MovieSourceObserver
import app.ui.player.PlayerKeyListener
import app.ui.player.SubtitleItemClickListener
import app.ui.player.SubtitleListObserver
import app.ui.quality.QualityAdapter
import app.util.ViewUtils
import app.webvideo.VideoLink
import app.webvideo.WebHost
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage
import com.welvania.iptv.api.models.dralatra.movies.GetUrl
import com.welvania.iptv.api.models.dralatra.movies.MovieList
import com.welvania.iptv.database.entity.vod.VodWatchHistory
import com.welvania.iptv.repository.RedIptvRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ExoFragmentFactorySupplier

/**
 * The movie player, a full-screen dialog. Arguments: movieItem (the movie), currentUrl (the source
 * picked, tried first), subtitleUrl (the subtitle chosen in the details, null for none) and
 * playFromScratch (true: from the start, else from the stored position).
 * Each source's app url is resolved through the VOD server (ExoVM.fetchUrl); when one fails to
 * play, the next is tried (MovieSourceObserver). The server resolves a source to its qualities;
 * the first plays, another can be picked from the quality dialog (showQualities).
 */
@AndroidEntryPoint
class ExoPlayerFragment : Hilt_ExoPlayerFragment() {
    lateinit var repository: RedIptvRepository

    private var mBinding: FragmentExoPlayerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that it throws.
     */
    val binding: FragmentExoPlayerBinding get() = mBinding!!

    /**
     * Scoped to the nav graph, so it is shared with the graph's other screens and outlives this
     * dialog.
     */
    val viewModel: ExoVM by navGraphViewModels(R.id.nav_graph) {
        ExoFragmentFactorySupplier(0, this).invoke() as ViewModelProvider.Factory
    }

    /**
     * Null, or a url not among the movie's, starts from the first source.
     */
    @JvmField
    var currentUrl: MovieList.Data.Url? = null

    /** How many sources were resolved so far; the next one to resolve is movie.urls[sourceIndex]. */
    @JvmField
    var sourceIndex = 0

    /** The VOD languages, which name the subtitles. */
    @JvmField
    var subtitleList: List<DralatraLanguage> = emptyList()

    lateinit var subtitleAdapter: MovieSubtitleAdapter

    /** The qualities the server resolved the playing source to, and which of them plays. */
    var qualities: List<GetUrl> = emptyList()
    /**
     * An index into qualities, highlighted in the quality dialog.
     */
    var qualityIndex = 0

    lateinit var playerEpissodeButton: ImageButton

    lateinit var playerController: PlayerController

    /** The movie, its sources beginning with the one picked (currentUrl). */
    val movie: MovieList.Data by lazy {
        // A missing movieItem throws on first access.
        val item = requireArguments().getParcelable<MovieList.Data>("movieItem")!!
        val urls = item.urls.orEmpty()
        // Matched with equals, and not found (-1) becomes 0. Example: urls [A, B, C] with
        // currentUrl B gives [B, C, A].
        val first = urls.indexOf(currentUrl).coerceAtLeast(0)
        // Rebuilt as a copy, so the argument's own list keeps its order.
        item.copy(urls = urls.drop(first) + urls.take(first))
    }

    /** A source that fails to play gives way to the next. */
    val playerListener = object : Player.Listener {
        // Each error moves on to a source, resuming where playback was.
        override fun onPlayerError(error: ExoPlaybackException) = loadSource(playerController.currentPosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Must come before movie is first read, since its lazy order uses currentUrl.
        currentUrl = requireArguments().getParcelable("currentUrl")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exo_player, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new player per view, released in onDestroyView.
        val exoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = exoPlayer
        playerController = PlayerController(exoPlayer)
        // Null means no subtitle.
        playerController.subtitle = requireArguments().getString("subtitleUrl")
        // Added before any playback, so the first source's failure is caught.
        exoPlayer.addListener(playerListener)
        playerEpissodeButton = view.findViewById<ImageButton>(R.id.player_episode_button)!!
        view.findViewById<TextView>(R.id.player_title)!!.text = movie.name
        // Set on the dialog, so the remote's keys reach PlayerKeyListener before the focused view.
        requireDialog().setOnKeyListener(PlayerKeyListener(this))
        view.findViewById<View>(R.id.player_quality_button)!!.let {
            it.setOnClickListener { showQualities() }
            ViewUtils.show(it)
        }
        // The VOD languages name the subtitles.
        viewModel.languages().asLiveData().observe(viewLifecycleOwner, SubtitleListObserver(this))
        viewLifecycleOwner.lifecycleScope.launch {
            val fromScratch = requireArguments().getBoolean("playFromScratch", false)
            // Waits for the first stored value; with no stored row, playback starts at 0.
            val stored = if (fromScratch) null else viewModel.historyDao.vodHistory(movieId()).first()
            // Runs in the view's scope, so it is cancelled if the view goes first.
            loadSource(stored?.position ?: 0L)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released with its view; a new one is built if the view is recreated.
        playerController.player.release()
        // Cleared so the destroyed view is not held; binding throws after this.
        mBinding = null
    }

    fun getSubtitleButton(): View = binding.root.findViewById<View>(R.id.player_subtitle_button)!!

    fun getSubtitleListView(): ListView = binding.root.findViewById<ListView>(R.id.player_subtitle_list)!!

    fun getOverlay(): View = binding.root.findViewById<View>(R.id.player_overlay)!!

    /** The movie's "episode panel": its source list. */
    fun getEpisodePanel(): ListView = binding.root.findViewById<ListView>(R.id.player_source_list)!!

    fun getLanguages(): List<DralatraLanguage> = subtitleList

    /**
     * A null id becomes 0, so all such movies share one history row.
     */
    private fun movieId() = (movie.id ?: 0).toLong()

    /** Resolves the next source (movie.urls[sourceIndex]) to play from [position]; none left ends with a message. */
    fun loadSource(position: Long) {
        // Past the last source, getOrNull gives null.
        val url = movie.urls.orEmpty().getOrNull(sourceIndex)
        if (url == null) {
            // Every source has been tried.
            ViewUtils.showMessage(this, getString(R.string.not_found_source))
            return
        }
        // The result goes to MovieSourceObserver with the position to resume at.
        viewModel.fetchUrl(url.url.orEmpty()).asLiveData().observe(viewLifecycleOwner, MovieSourceObserver(this, position))
    }

    /** Plays the first of the qualities the server resolved the source to. */
    fun startPlayback(urls: List<GetUrl>, position: Long) {
        // Replaces the previous source's qualities, and the quality dialog lists these.
        qualities = urls
        playQuality(0, position)
    }

    /**
     * Plays the quality at [index]: a media file (mp4, m3u8, m3u) directly, else a web page whose
     * video WebHost finds. Nothing resolved: the next source.
     */
    fun playQuality(index: Int, position: Long) {
        // Recorded first, so the dialog highlights this quality even if it falls through.
        qualityIndex = index
        val url = qualities.getOrNull(index)?.url
        when {
            // A null or empty url, or an index past the end, moves on to the next source as
            // sourceIndex stands.
            url.isNullOrEmpty() -> loadSource(position)
            // "a/b.m3u8?t=1" matches, but "a/b.mp4/page" and "a/b.MP4" do not, so those go to
            // WebHost.
            MEDIA.containsMatchIn(url) -> playResolvedUrl(url, position)
            else -> WebHost(requireContext(), MoviePlaybackCallback(this, position)).run {
                // Attached (1 px) so that the page runs its script and the taps' follow-ups run.
                (binding.root as ViewGroup).addView(webView, 1, 1)
                // MoviePlaybackCallback carries the position to resume at.
                load(url)
            }
        }
    }

    fun playResolvedUrl(url: String, position: Long) = play(url, position)

    /** Plays a source's own url, when no video was found for it. */
    fun playStreamUrl(url: String, position: Long) = play(url, position)

    /**
     * Only the first link plays; an empty list throws NoSuchElementException.
     */
    fun playWithSubtitles(videos: ArrayList<VideoLink>, position: Long) = play(videos.first().url, position)

    private fun play(url: String, position: Long) {
        // The seek comes after the new source is set and started, so it applies to that source; 0
        // starts at the beginning.
        playerController.source = url
        playerController.play()
        playerController.seekTo(position)
    }

    /** Stores where the movie stopped (vod_watch_history), even as the dialog closes. */
    suspend fun saveLastDuration() {
        // The duration is negative while unknown, so it is stored as 0.
        val history = VodWatchHistory(vodId = movieId(), position = playerController.currentPosition,
            totalTime = playerController.player.duration.coerceAtLeast(0))
        // NonCancellable, so the write finishes even when the caller's scope is cancelled by the
        // closing dialog.
        withContext(NonCancellable) { viewModel.historyDao.saveVodHistory(history) }
    }

    /** The source list (SubtitleToggleClickListener): a pick plays that source from where playback is. */
    fun showSources() {
        val list = getEpisodePanel()
        val adapter = MovieUrlAdapter(requireContext(), movie.urls.orEmpty())
        // sourceIndex counts resolved sources, so the playing one is sourceIndex - 1. For example,
        // 2 highlights item 1, and 0 highlights the first.
        adapter.selectedPosition = (sourceIndex - 1).coerceAtLeast(0)
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ ->
            ViewUtils.hide(list)
            ViewUtils.hide(getOverlay())
            // The picked source is resolved next, and later failures go on after it, not from the
            // start.
            sourceIndex = position
            // Resumes where playback was.
            loadSource(playerController.currentPosition)
        }
        list.requestFocus()
    }

    /** The quality dialog (dialog_vod_quality): a pick plays that quality from where playback is. */
    fun showQualities() {
        val dialogBinding = DialogVodQualityBinding.inflate(layoutInflater, null, false)
        // A null quality is listed as an empty label.
        val adapter = QualityAdapter(requireContext(), qualities.map { it.quality.orEmpty() })
        adapter.selectedPosition = qualityIndex
        dialogBinding.qualityList.adapter = adapter
        // A separate dialog over the player.
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.qualityList.setOnItemClickListener { _, _, position, _ ->
            dialog.dismiss()
            playQuality(position, playerController.currentPosition)
        }
        dialog.show()
        // Focused, so the remote moves through the list at once.
        dialogBinding.qualityList.requestFocus()
    }

    /** The subtitle list (SubtitleButtonClickListener): a pick is SubtitleItemClickListener's. */
    fun showSubtitles() {
        // Set on every call, so it replaces the earlier listener.
        getSubtitleListView().onItemClickListener = SubtitleItemClickListener(this)
        getSubtitleListView().requestFocus()
    }

    companion object {
        /**
         * The extension must end the path, optionally followed by a query. A fragment (#) or other
         * case does not match.
         */
        private val MEDIA = Regex("\\.(mp4|m3u8|m3u)(\\?.*)?$")
    }
}
