package com.welvania.iptv.ui.view.series.seriesinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.data.resource.Resource
import app.di.ui.databinding.SeriesInfoBinding
import app.iptv.core.data.local.entity.PlaybackPosition
import app.player.adapters.EpisodeAdapter
import app.player.adapters.SeasonAdapter
import app.player.adapters.SubtitleAdapter
import app.player.adapters.UrlAdapter
import app.ui.series.info.listeners.EpisodeItemClickListener
import app.ui.series.info.listeners.EpisodeListFocusListener
import app.ui.series.info.listeners.EpisodeSelectClickListener
import app.ui.series.info.listeners.PlayClickListener
import app.ui.series.info.listeners.PositionFlowMapper
import app.ui.series.info.listeners.PositionSaveCollector
import app.ui.series.info.listeners.SeasonItemClickListener
import app.ui.series.info.listeners.SeasonListFocusListener
import app.ui.series.info.listeners.SeriesInfoKeyListener
import app.ui.series.info.listeners.SeriesInfoPlayClickListener
import app.ui.series.info.listeners.SeriesInfoStateObserver
import app.ui.series.info.listeners.SeriesInfoTouchListener
import app.ui.series.info.listeners.SourceItemClickListener
import app.ui.series.info.listeners.SourceListFocusListener
import app.ui.series.info.listeners.SubtitleItemClickListener
import app.ui.series.info.listeners.SubtitleListFocusListener
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage
import com.welvania.iptv.api.models.dralatra.series.Data
import com.welvania.iptv.api.models.dralatra.series.Episode
import com.welvania.iptv.api.models.dralatra.series.Subtitle
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.series.SeriesVM
import com.welvania.iptv.utils.hide
import com.welvania.iptv.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A series' details as a dialog: the series from the grid ("data") or the search ("seriesItem")
 * is loaded again with its seasons; season, episode, source and subtitle are chosen from lists,
 * and Play or Continue (from the stored position) open the series player.
 */
@AndroidEntryPoint
class SeriesInfoFragment : Hilt_SeriesInfoFragment() {

    lateinit var binding: SeriesInfoBinding

    /**
     * Scoped to nav_graph, so this view model is shared with the other fragments of that graph and
     * outlives this dialog.
     */
    private val seriesVM: SeriesVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    /** The series as the list gave it. */
    lateinit var seriesItem: Data

    /** The series with its seasons, once loaded. */
    lateinit var seriesData: Data

    /**
     * It must be set before setupSubtitles or getLanguageName runs; reading it unset throws.
     */
    lateinit var languages: List<DralatraLanguage>

    /** Where playback of this series stopped last (id 0 when never). */
    lateinit var playbackPosition: PlaybackPosition

    lateinit var seasonAdapter: SeasonAdapter
    lateinit var episodeAdapter: EpisodeAdapter
    lateinit var urlAdapter: UrlAdapter
    lateinit var subtitleAdapter: SubtitleAdapter

    /** The chosen season's episodes. */
    var episodeList: List<Episode?>? = null
    var selectedEpisode: Episode? = null

    /** The season and episode handed to the player. */
    var seasonPosition = 0
    var episodePosition = 0

    /**
     * The user's picks in the lists. Rebuilding the lists copies the season and episode picks into
     * seasonPosition and episodePosition.
     */
    @JvmField var selectedSeasonPosition = 0
    @JvmField var selectedEpisodePosition = 0
    @JvmField var selectedSourcePosition = 0
    @JvmField var selectedSubtitlePosition = 0
    /**
     * Starts at OFF, the id of the "off" entry that setupSubtitles puts first.
     */
    @JvmField var selectedSubtitleId = OFF

    /** The player's arguments; the stored position's collector puts the resume offset here. */
    val playerArgs = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is done in onCreate because setStyle only affects a dialog that has not been
        // created yet.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_series_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        requireDialog().setOnKeyListener(SeriesInfoKeyListener(this))
        val arguments = requireArguments()
        // "data" wins over "seriesItem". If neither is present, the !! throws here.
        seriesItem = (arguments.getParcelable("data") ?: arguments.getParcelable<Data>("seriesItem"))!!
        // An all-zero position, so the property can be read before the stored position arrives.
        playbackPosition = PlaybackPosition(0L, 0L, 0, 0, 0L, 0L)

        binding.changeSeasonButton.setOnClickListener(SeasonListFocusListener(this))
        binding.changeEpisodeButton.setOnClickListener(EpisodeListFocusListener(this))
        binding.changeSourceButton.setOnClickListener(SourceListFocusListener(this))
        binding.changeSubtitleButton.setOnClickListener(SubtitleListFocusListener(this))
        binding.seriesSeasonListview.onItemClickListener = SeasonItemClickListener(this)
        binding.seriesEpisodeListview.onItemClickListener = EpisodeItemClickListener(this)
        binding.seriesSourceListview.onItemClickListener = SourceItemClickListener(this)
        binding.seriesSubtitleListview.onItemClickListener = SubtitleItemClickListener(this)
        binding.playButton.setOnClickListener(SeriesInfoPlayClickListener(this))
        binding.playView.setOnTouchListener(SeriesInfoTouchListener(this))
        binding.continueButton.setOnClickListener(EpisodeSelectClickListener(this, playerArgs))
        // Hidden until needed; setupSubtitles shows the subtitle button again.
        binding.continueButton.hide()
        binding.changeSubtitleButton.hide()

        // A series without an id is requested as id 0.
        val id = seriesItem.id ?: 0
        viewLifecycleOwner.lifecycleScope.launch {
            // The stored position decides whether Continue is offered.
            PositionFlowMapper(seriesVM.seriesHistory(id.toLong()), this@SeriesInfoFragment)
                .collect(PositionSaveCollector(this@SeriesInfoFragment, playerArgs))
        }
        // A separate coroutine, so loading the details does not wait for the history collection
        // above.
        viewLifecycleOwner.lifecycleScope.launch {
            seriesVM.getSeriesDetail(id.toString()).collect { resource: Resource<Data?> ->
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    seriesData = resource.data!!
                    // The player stores the positions under this series' id.
                    playerArgs.putParcelable("seriesItem", seriesData)
                    // The lists are filled once the languages (for names) are there.
                    seriesVM.getLanguageList().observe(viewLifecycleOwner, SeriesInfoStateObserver(this@SeriesInfoFragment))
                } else if (resource.status == Status.ERROR) {
                    n1.a.b.a(resource.throwable)
                }
            }
        }
    }

    /** The seasons, with the one of the stored position chosen. */
    fun setupSeasons() {
        // Null seasons and null entries are dropped. With no seasons, the adapter is empty and the
        // positions are left unchanged.
        val seasons = seriesData.seasons.orEmpty().filterNotNull()
        seasonAdapter = SeasonAdapter(requireContext(), seasons)
        binding.seriesSeasonListview.adapter = seasonAdapter
        if (seasons.isEmpty()) return
        // The stored season is clamped to the list. For example, seasonPosition 5 with 3 seasons
        // gives 2.
        selectedSeasonPosition = seasonPosition.coerceIn(0, seasons.size - 1)
        seasonAdapter.selectedPosition = selectedSeasonPosition
        binding.changeSeasonButton.text = "Season " + seasons[selectedSeasonPosition].number
        // This is only a request; selectEpisode clamps it once the episodes are known.
        selectedEpisodePosition = episodePosition
    }

    /** The chosen season's episodes, with the chosen one (the first after a season change). */
    fun setupEpisodes() {
        val seasons = seriesData.seasons.orEmpty().filterNotNull()
        if (seasons.isEmpty()) return
        // The two differ only after the user picked another season; that season then starts at its
        // first episode.
        if (selectedSeasonPosition != seasonPosition) selectedEpisodePosition = 0
        val episodes = seasons[selectedSeasonPosition].episodes.orEmpty().filterNotNull()
        episodeList = episodes
        episodeAdapter = EpisodeAdapter(requireContext(), episodes)
        binding.seriesEpisodeListview.adapter = episodeAdapter
        // Recorded after the comparison, so the next call sees no change unless a new season is
        // picked.
        seasonPosition = selectedSeasonPosition
        selectEpisode()
    }

    /** The chosen episode's sources, the first chosen. */
    fun setupSources() {
        selectEpisode()
        // An episode without urls gives an empty source list.
        val urls = selectedEpisode?.urls.orEmpty()
        urlAdapter = UrlAdapter(requireContext(), urls)
        binding.seriesSourceListview.adapter = urlAdapter
        selectedSourcePosition = 0
        urlAdapter.selectedPosition = 0
        binding.changeSourceButton.text = "Source1"
        // Only the first source is checked, because it is the one just chosen.
        if (urls.firstOrNull()?.subtitles.isNullOrEmpty()) binding.changeSubtitleButton.hide()
    }

    /** The chosen source's subtitles after an "off" entry, "off" chosen. */
    fun setupSubtitles() {
        // The "off" entry always sits at index 0, so each subtitle's position is its index in the
        // source's own list plus one. urlAdapter must already be built by setupSources.
        val subtitles = listOf(Subtitle(OFF, getString(R.string.off))) +
            urlAdapter.getItem(selectedSourcePosition)?.subtitles.orEmpty().filterNotNull()
        subtitleAdapter = SubtitleAdapter(requireContext(), subtitles, languages)
        binding.seriesSubtitleListview.adapter = subtitleAdapter
        selectedSubtitlePosition = 0
        subtitleAdapter.selectedPosition = 0
        selectedSubtitleId = OFF
        binding.changeSubtitleButton.text = getString(R.string.off)
        binding.changeSubtitleButton.show()
    }

    /** Opens the player on the chosen episode, from its start. */
    fun play() {
        PlayClickListener(this, playerArgs).onClick(binding.playButton)
    }

    /** The name of the language with that id, or "off" for none. */
    fun getLanguageName(id: Int?): String =
        languages.firstOrNull { it.id == id }?.name ?: getString(R.string.off)

    private fun selectEpisode() {
        val episodes = episodeList.orEmpty()
        if (episodes.isEmpty()) return
        // The position is clamped to the list. For example, 7 in a 5-episode season becomes 4.
        selectedEpisodePosition = selectedEpisodePosition.coerceIn(0, episodes.size - 1)
        episodeAdapter.selectedPosition = selectedEpisodePosition
        episodePosition = selectedEpisodePosition
        selectedEpisode = episodes[selectedEpisodePosition]
        // Shown 1-based, so position 0 reads "Episode 1".
        binding.changeEpisodeButton.text = "Episode ${selectedEpisodePosition + 1}"
    }

    companion object {
        /** The "no subtitle" entry's language. */
        const val OFF = "-2121"
    }
}
