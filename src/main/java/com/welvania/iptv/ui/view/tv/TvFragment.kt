package com.welvania.iptv.ui.view.tv

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.data.resource.Resource
import app.di.modules.model.DeviceInfo
import app.di.ui.databinding.FragmentTvBinding
import app.epg.day.EpgDay
import app.epg.epgLocalTime
import app.iptv.core.event.KeyEventMessage
import app.iptv.core.util.decode
import app.iptv.core.util.encode
import app.iptv.core.util.preferences
import app.iptv.core.util.save
import app.network.HeaderInterceptor
import app.search.debounce.DebouncingTextWatcher
import app.tv.listeners.ActionClickListener
import app.tv.listeners.ChannelDaysFocusListener
import app.tv.listeners.ChannelLiveObserver
import app.tv.listeners.DownloadStatusCollector
import app.tv.listeners.FragmentClickListener
import app.tv.listeners.GenreFocusListener
import app.tv.listeners.GenreTouchListener
import app.tv.listeners.LanguageFocusListener
import app.tv.listeners.ListFocusClickListener
import app.tv.listeners.PanelFocusListener
import app.tv.listeners.QualityDialogClickListener
import app.tv.listeners.QualitySecondClickListener
import app.tv.listeners.QualityThirdClickListener
import app.tv.listeners.SearchToggleListener
import app.tv.listeners.SelectionPreferenceListener
import app.tv.listeners.TvChannelFilterCollector
import app.ui.country.list.CountryLanguageAdapter
import app.ui.country.list.EpgDayAdapter
import app.ui.country.list.EpgProgramAdapter
import app.ui.country.list.TvChannelAdapter
import app.ui.country.list.TvGenreAdapter
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.contentindex.ContentIndex
import com.welvania.iptv.api.models.contentlist.Live
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.api.models.epg.Programme
import com.welvania.iptv.data.Status
import com.welvania.iptv.repository.DeviceRepository
import com.welvania.iptv.utils.hide
import com.welvania.iptv.utils.navigate
import com.welvania.iptv.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer
import unnamed.TvObserver

/**
 * Live TV: the language/country, genre and channel lists over the playing channel, its info bar and
 * channel menu, the programme guide by day, favourites and search.
 */
@AndroidEntryPoint
class TvFragment : Hilt_TvFragment(R.layout.fragment_tv) {

    /**
     * Scoped to nav_graph, so this is the same instance the splash screen uses while the graph
     * lives.
     */
    private val tvVM: TvVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    lateinit var tvChannelAdapter: TvChannelAdapter
    lateinit var tvGenreAdapter: TvGenreAdapter
    lateinit var tvLanguageAdapter: CountryLanguageAdapter
    /**
     * Null until a guide has loaded. openEpgPanel and showDay do nothing until then.
     */
    @JvmField var epgDayAdapter: EpgDayAdapter? = null

    /**
     * An index into the current channel adapter's items, not into the whole content list.
     * loadChannels resets it whenever that list changes.
     */
    @JvmField var selectedChannel = 0
    @JvmField val selectedChannelData = MutableLiveData<LiveItem>()
    @JvmField val favouriteChannels = mutableListOf<LiveItem>()
    /**
     * The playing channel's qualities. applyQuality ignores an index past the end and a null
     * entry.
     */
    @JvmField val currentQualities = mutableListOf<Live?>()
    @JvmField var currentStream: Live? = null

    /**
     * The guide row that showDay scrolls to: the last programme already started, or 0 when none
     * has.
     */
    @JvmField var pendingDisplacement = 0
    /**
     * The current search text. Genre reloads and the favourites refresh filter by it, and
     * clearSearch empties it.
     */
    @JvmField var pendingText = ""
    @JvmField var firstLoad = false
    @JvmField var dayListEnabled = false
    @JvmField var langListEnabled = false
    @JvmField var langListFocusable = false
    @JvmField var programListEnabled = false

    /** The search field's one debouncing watcher, once search has been opened. */
    @JvmField var searchWatcher: DebouncingTextWatcher? = null

    /**
     * Set by the base class on the first attach, before onCreate. A read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceRepository: DeviceRepository
    lateinit var deviceInfo: DeviceInfo
    lateinit var authInterceptor: HeaderInterceptor

    /**
     * Built only on first use, so onStop and onDestroy check isInitialized instead of creating a
     * player just to stop or release it.
     */
    private val libVLCLazy = lazy { LibVLC(requireContext()) }
    val libVLC by libVLCLazy
    /**
     * Building the player forces libVLC into being first.
     */
    private val vlcPlayerLazy = lazy { MediaPlayer(libVLC) }
    val vlcPlayer by vlcPlayerLazy

    /** coroutineScope, under the name the search toggle uses. */
    val scope get() = coroutineScope

    /** The days the guide offers: yesterday, today and the five days after. */
    private val epgDays: List<EpgDay> by lazy {
        (-1L..5L).map {
            // Computed once, from the date when the list is first read, and kept for the
            // fragment's life. Index 1 is that day, which is why showDay(1) opens on today.
            val date = LocalDate.now().plusDays(it)
            EpgDay(date.format(DateTimeFormatter.ofPattern("EEE dd.MM")), date)
        }
    }

    /**
     * loadChannels recognises this genre by its id, not by position.
     */
    private val favouritesGenre by lazy { ContentIndex.Index.Genre("-1", "0", getString(R.string.favourites)) }

    fun getViewModel() = tvVM

    fun w0(): Context = requireContext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back closes the guide or the info bar, shows the lists again and focuses the channel
        // list; with neither showing it leaves the screen.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            if (binding.tvChannelEpgLayout.visibility == View.VISIBLE || binding.infoBarChannel.root.visibility == View.VISIBLE) {
                binding.tvChannelEpgLayout.hide()
                // Passes its own focus step in place of the default focusSelectedChannel.
                openChannels(::focusChannelListAfterBackPress)
            } else findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters start empty so the lists can be bound before any content arrives.
        // loadGenres and loadChannels replace them later.
        tvChannelAdapter = TvChannelAdapter(requireContext(), emptyList())
        tvGenreAdapter = TvGenreAdapter(requireContext(), emptyList())
        tvLanguageAdapter = CountryLanguageAdapter(requireContext(), emptyList())
        binding.channelList.adapter = tvChannelAdapter

        binding.tvLangList.onItemClickListener = SelectionPreferenceListener(this)
        binding.tvLangList.onFocusChangeListener = LanguageFocusListener(this)
        binding.tvGenreList.setOnItemClickListener { _, _, position, _ -> onGenreClick(position) }
        binding.tvGenreList.onFocusChangeListener = GenreFocusListener(this)
        binding.channelList.setOnItemClickListener { _, _, position, _ -> onChannelClick(position) }
        binding.tvChannelDaysList.onFocusChangeListener = ChannelDaysFocusListener(this)
        binding.tvChannelDaysList.setOnItemClickListener { _, _, position, _ -> showDay(position) }
        binding.epgList.onFocusChangeListener = PanelFocusListener(this)
        binding.tvSearch.setOnClickListener(SearchToggleListener(this))
        binding.touchTarget.setOnClickListener(ListFocusClickListener(this))
        binding.touchTarget.setOnTouchListener(GenreTouchListener(this))
        binding.infoBarChannel.infoChannelFav.setOnClickListener { toggleFavourite() }
        binding.infoBarChannel.infoChannelQualitySecond.setOnClickListener(QualitySecondClickListener(this))
        binding.infoBarChannel.infoChannelQualityThird.setOnClickListener(QualityThirdClickListener(this))
        binding.infoBarChannel.infoBarFocus.setOnClickListener(QualityDialogClickListener(this))
        binding.infoBarChannel.infoChannelSeekBackward.setOnClickListener(ActionClickListener(this))
        binding.infoBarChannel.infoChannelSeekForward.setOnClickListener(FragmentClickListener(this))
        binding.epgList.setOnItemClickListener { list, _, position, _ -> playProgramme(list.getItemAtPosition(position) as Programme) }
        binding.channelItem.favouriteButton.setOnClickListener { toggleFavourite() }
        binding.channelItem.infoButton.setOnClickListener { navigate(R.id.action_tvFragment_to_infoDialog) }
        // Starts hidden, which also clears firstLoad.
        hideInfoBar()

        selectedChannelData.observe(viewLifecycleOwner, ChannelLiveObserver(this))
        // A quality picked in the quality dialog replays the playing channel in it.
        tvVM.playableUrlLive.observe(viewLifecycleOwner, TvObserver<String>(1, this))
        // The index stores the VOD token and asks for the favourites; once the list is in too, the
        // catalogue is shown.
        coroutineScope.launch {
            (tvVM.getContentIndex().asFlow() as Flow<Resource<Any?>?>).collect(TvChannelFilterCollector(FlowCollector { }, tvVM))
        }
        // Local to this view, so a recreated view shows the catalogue again on its own first
        // download status.
        var catalogueShown = false
        coroutineScope.launch {
            (tvVM.downloadContent() as Flow<Resource<Any?>?>).collect(DownloadStatusCollector(FlowCollector {
                // The binding check drops a status that arrives after the view is gone.
                // catalogueShown limits the observer to one registration per view.
                if (!catalogueShown && binding != null) {
                    catalogueShown = true
                    tvVM.contentIndexLive.observe(viewLifecycleOwner, TvObserver(4, this@TvFragment))
                    // An empty channel list takes no focus: the genre list takes it, so the keys reach the lists.
                    coroutineScope.launch { scrollToSelectedChannel(this@TvFragment); if (!binding.channelList.hasFocus()) openGenres() }
                }
            }))
        }
        tvVM.favChannelsLive.observe(viewLifecycleOwner) { channels ->
            // After a pick in the language dialog the list holds that language's channels; else the
            // stored favourites of the language.
            if (requireContext().preferences.getString("isChangedLanguage", "")!!.decode<Boolean>() == true) {
                // Cleared first, so the next favourites update takes the other branch.
                requireContext().preferences.save("isChangedLanguage", false.encode())
                tvVM.contentIndexLive.value?.let { TvObserver<Resource<*>>(4, this).onChanged(it) }
            } else {
                // The stored favourites of the language join those of this visit.
                val arrived = channels.filter { stored -> favouriteChannels.none { it.contentId == stored.contentId } }
                // Only channels not already held (matched by content id) are added, so repeated
                // updates add no duplicates.
                favouriteChannels.addAll(arrived)
                // With no content list loaded yet, there is nothing to mark.
                tvVM.contentListLive.value?.data?.let { markFavourites(it.live) }
                tvChannelAdapter.notifyDataSetChanged()
                // The Favourites genre's list, built before they came, is built again from them; a
                // favourite added or removed here keeps the list.
                if (arrived.isNotEmpty() && binding.genre == favouritesGenre) filterChannels(pendingText)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Both players stop when the screen leaves view. VLC is stopped only if it was ever built.
        binding?.channelVideoView?.stopPlayback()
        if (vlcPlayerLazy.isInitialized()) vlcPlayer.stop()
    }

    override fun onDestroy() {
        // The player is released before the LibVLC instance it was made from.
        if (vlcPlayerLazy.isInitialized()) vlcPlayer.release()
        if (libVLCLazy.isInitialized()) libVLC.release()
        super.onDestroy()
    }

    override fun onKeyDown(event: KeyEventMessage) {
        // Key-up events, and keys that arrive after the view is gone, are ignored, so each press
        // acts once.
        if (event.keyEvent?.action == KeyEvent.ACTION_UP || binding == null) return
        when (event.keyCode) {
            KeyEvent.KEYCODE_PROG_GREEN, KeyEvent.KEYCODE_1 -> navigate(R.id.action_tvFragment_to_selectLanguageDialog)
            KeyEvent.KEYCODE_PROG_BLUE, KeyEvent.KEYCODE_INFO -> openEpgPanel()
        }
    }

    /** Marks the channels that are favourites (by content id). */
    fun markFavourites(channels: List<LiveItem>) {
        // Marks every channel, clearing the flag on non-favourites too. For example, with
        // favourites 7 and 9, only those two end up marked.
        val ids = favouriteChannels.map { it.contentId }.toSet()
        channels.forEach { it.isFav = it.contentId in ids }
    }

    /** The genres of the chosen language/country: all, favourites, then the index's; the stored one is shown. */
    fun loadGenres(country: ContentIndex.CountryAndLanguage) {
        // sortedBy puts nulls first, so genres with no numeric sort come before the sorted ones.
        val indexGenres = tvVM.contentIndexLive.value?.data?.index?.genres.orEmpty().sortedBy { it.sort?.toIntOrNull() }
        // Positions 0 and 1 are always all genres and favourites, so a stored position of 1 always
        // means favourites.
        val genres = listOf(ContentIndex.Index.Genre("-21", "0", getString(R.string.all_genres)), favouritesGenre) + indexGenres
        tvGenreAdapter = TvGenreAdapter(requireContext(), genres)
        binding.tvGenres.adapter = tvGenreAdapter
        var position = requireContext().preferences.getString("lastTvGenrePosition", "")!!.decode<Int>() ?: 0
        // A stored position past the list (for example 9 with 5 genres), or one that decodes to
        // null, falls back to 0. Both keys are then saved back so they agree.
        if (position !in genres.indices) position = 0
        requireContext().preferences.save("lastTvGenrePosition", position.encode())
        requireContext().preferences.save("lastTvGenreName", genres[position].encode())
        tvGenreAdapter.selectedPosition = position
        binding.tvGenres.setSelection(position)
        binding.setGenre(genres[position])
        // id!! throws if the chosen genre has no id.
        loadChannels(country, genres[position].id!!, pendingText)
    }

    /** The channels of the country/language in the genre whose titles contain [text]. */
    fun loadChannels(country: ContentIndex.CountryAndLanguage, genreId: String, text: String) {
        // Without a content list nothing changes, and the old adapter stays in place.
        val contentList = tvVM.contentListLive.value?.data ?: return
        val inCountry = tvVM.filterChannelsByCategory(country.itemType, country.id, contentList)
        // Favourites are matched by isFav and a case-insensitive title match. title!! throws for a
        // favourite without a title.
        val channels = if (genreId == favouritesGenre.id)
            inCountry.filter { it.isFav == true && it.title!!.contains(text, true) }
        else tvVM.filterChannels(genreId, text, inCountry)
        tvChannelAdapter = TvChannelAdapter(requireContext(), channels)
        var position = requireContext().preferences.getString("lastTvChannelPosition", "")!!.decode<Int>() ?: 0
        if (position !in channels.indices) position = 0
        selectedChannel = position
        // An empty list leaves no row selected, though selectedChannel still becomes 0.
        tvChannelAdapter.selectedPosition = if (channels.isEmpty()) -1 else position
        binding.channelList.adapter = tvChannelAdapter
        binding.channelList.setSelection(position)
    }

    private fun onGenreClick(position: Int) {
        val genre = tvGenreAdapter.getItem(position)
        requireContext().preferences.save("lastTvGenrePosition", position.encode())
        requireContext().preferences.save("lastTvGenreName", genre.encode())
        // A new genre starts from its first channel.
        requireContext().preferences.save("lastTvChannelPosition", 0.encode())
        tvGenreAdapter.selectedPosition = position
        tvGenreAdapter.notifyDataSetChanged()
        binding.setGenre(genre)
        // The list is filtered by the current search text before the click handler runs.
        SearchChannelsCallback(this).invoke(pendingText)
        coroutineScope.launch { TvGenreClickHandler(this@TvFragment).onClick() }
    }

    /** Plays the channel at [position]; a click on the channel already playing shows its info bar. */
    private fun onChannelClick(position: Int) {
        val item = tvChannelAdapter.getItem(position)
        selectedChannel = position
        // The same item object on the same row means a repeat click, which shows the info bar
        // instead of restarting playback.
        if (selectedChannelData.value === item && tvChannelAdapter.selectedPosition == position) {
            firstLoad = true
            showInfoBar(binding.infoBarChannel.infoChannelFav)
            return
        }
        tvChannelAdapter.selectedPosition = position
        tvChannelAdapter.notifyDataSetChanged()
        requireContext().preferences.save("lastTvChannelPosition", position.encode())
        binding.channelItem.setItem(item)
        selectedChannelData.value = item
        // Live play starts now, which also moves the archive point to now.
        setPlayTime(System.currentTimeMillis())
        // Plays currentStream as it stands. Nothing plays while it is null.
        playStream(currentStream)
        loadEpg(item)
    }

    /** Resolves the stream's address and plays it: VLC for player "2", else the video view. */
    private fun playStream(stream: Live?) {
        val url = stream?.contentStream ?: return
        val observer = TvObserver<Resource<String>>(if (stream.player == "2") 3 else 2, this)
        // A result that arrives after the view is gone is dropped.
        coroutineScope.launch { tvVM.getPlayableUrl(url).collect { if (binding != null) observer.onChanged(it) } }
    }

    /** Adds the playing channel to the favourites, or removes it when it is one. */
    private fun toggleFavourite() {
        // An index past the current adapter's items does nothing.
        val item = tvChannelAdapter.items.getOrNull(selectedChannel) ?: return
        // An isFav of null counts as not a favourite, so the channel is added.
        coroutineScope.launch { if (item.isFav == true) removeFavourite(this@TvFragment) else addFavourite(this@TvFragment) }
    }

    /** Plays the quality at [index] of the channel's qualities, and keeps it as the chosen quality. */
    fun applyQuality(index: Int, button: AppCompatButton) {
        // An index past the list, or a null quality, changes nothing.
        val stream = currentQualities.getOrNull(index) ?: return
        currentStream = stream
        // Stored by stream title, not by index.
        requireContext().preferences.save("channelQuality", stream.streamTitle.encode())
        binding.infoBarChannel.setStream(stream)
        button.requestFocus()
        setPlayTime(System.currentTimeMillis())
        playStream(stream)
    }

    /** Shows the info bar with the focus on [view] (the bar's own focus target when null). */
    fun showInfoBar(view: View?) {
        binding.infoBarChannel.root.show()
        binding.channelItem.root.show()
        coroutineScope.launch { showInfoBar(view, this@TvFragment) }
        // One ticker at a time, until hideInfoBar clears firstLoad; dispatched, so it sees the
        // firstLoad that ListFocusClickListener sets after this call.
        if (timeUpdater?.isActive != true)
            // Bound to the view's lifecycle, so the ticker ends with the view.
            timeUpdater = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { runTimeUpdater() }
    }

    /**
     * The running ticker, kept so that showInfoBar starts no second one while it is active.
     */
    private var timeUpdater: Job? = null

    fun hideInfoBar() {
        binding.infoBarChannel.root.hide()
        binding.channelItem.root.hide()
        firstLoad = false
    }

    /** The channel list shows while the language or genre list does. */
    fun updateListVisibility() {
        // This only ever shows the channel list. It never hides it.
        if (binding.tvLangList.visibility == View.VISIBLE || binding.tvGenreList.visibility == View.VISIBLE)
            binding.tvChannelList.show()
    }

    /** Shows the lists again; [focus] then puts the focus on the playing channel (at once unless told). */
    @JvmOverloads
    fun openChannels(focus: suspend (TvFragment) -> Unit = ::focusSelectedChannel) {
        hideInfoBar()
        binding.tvChannelList.show()
        binding.tvLangList.show()
        binding.tvGenreList.show()
        coroutineScope.launch { focus(this@TvFragment) }
    }

    /** Back to the first genre (all channels) of the language. */
    fun resetSelections() {
        requireContext().preferences.save("lastTvGenrePosition", 0.encode())
        requireContext().preferences.save("lastTvChannelPosition", 0.encode())
        // Nothing reloads when no language is selected or the selection is out of range.
        tvLanguageAdapter.items.getOrNull(tvLanguageAdapter.selectedPosition)?.let { loadGenres(it) }
    }

    /** Closes the search field and its keyboard and shows the lists again. */
    fun clearSearch() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchTvText.windowToken, 0)
        binding.searchTvText.hide()
        binding.searchTvText.text.clear()
        // Cleared so that later reloads stop filtering by the old query.
        pendingText = ""
        binding.tvLangList.show()
        binding.tvGenreList.show()
        updateListVisibility()
    }

    /** The stored language and genre's channels, unfiltered. */
    suspend fun restoreChannels() = SearchChannelsCallback(this).invoke("")

    suspend fun searchChannels() {
        binding.searchTvText.requestFocus()
    }

    /** The stored language and genre's channels whose titles contain [query]. */
    fun filterChannels(query: String) = SearchChannelsCallback(this).invoke(query)

    /** Plays the channel's archive 10 minutes later than the archive point (not past now). */
    fun seekForwardFocus() = playArchive(minOf(dvrStartTime + 600_000, System.currentTimeMillis()))

    /** Plays the channel's archive 10 minutes earlier than the archive point (now at first). */
    fun seekBackwardFocus() = playArchive((if (dvrStartTime == 0L) System.currentTimeMillis() else dvrStartTime) - 600_000)

    /**
     * Millis since the epoch, and 0 until something plays; the backward seek reads 0 as now. Each
     * seek moves it by 600_000 ms (10 minutes): a point 20 minutes back moves forward to 10 back,
     * while one 5 minutes back stops at now.
     */
    @JvmField var dvrStartTime = 0L

    /** Plays the channel's archive from the start of a guide [programme] that has begun. */
    private fun playProgramme(programme: Programme) {
        // programme.start must match EPG_TIME, or parse throws.
        val start = ZonedDateTime.parse(programme.start, EPG_TIME).toInstant().toEpochMilli()
        // A programme that has not begun is ignored.
        if (start < System.currentTimeMillis()) playArchive(start)
    }

    private fun playArchive(time: Long) {
        val template = selectedChannelData.value?.streams?.category
        // A channel without an archive template cannot seek or replay.
        if (template.isNullOrEmpty()) return
        setPlayTime(time)
        // {time} becomes the archive point in whole seconds. For example, 90_500 ms gives 90.
        playStream(Live(String.format(template.replace("{time}", "%s"), time / 1000), "0", "DVR", "1"))
    }

    /**
     * The play time (now for a live stream, the archive point for an archive), which the time
     * updater moves on a second a tick while the info bar shows.
     */
    @JvmField var onPlayLocalTime: LocalDateTime? = null

    /** The play time in millis since the epoch. */
    val playTimeMillis get() = onPlayLocalTime?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: dvrStartTime

    /**
     * The share (0 to 100) of the programme airing at the play time that has aired by then, in
     * whole minutes as the guide counts it; 0 with no such programme.
     */
    val currentMinutes: Int
        get() {
            // No play time yet gives 0.
            val time = onPlayLocalTime ?: return 0
            // The programme airing is one that starts at or before the play time and stops after
            // it. The first match wins.
            val programme = selectedChannelData.value?.epgObj?.programme.orEmpty().firstOrNull {
                !epgLocalTime(it.start).isAfter(time) && epgLocalTime(it.stop).isAfter(time)
            } ?: return 0
            val start = epgLocalTime(programme.start)
            val length = ChronoUnit.MINUTES.between(start, epgLocalTime(programme.stop))
            // For example, a 60-minute programme 15 minutes in gives 25. A programme under a
            // minute long gives 0/0, which toInt turns into 0.
            return (ChronoUnit.MINUTES.between(start, time).toFloat() / length.toFloat() * 100).toInt()
        }

    /** Plays from [millis] on: the archive point and the local play time. */
    private fun setPlayTime(millis: Long) {
        dvrStartTime = millis
        onPlayLocalTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
    }

    /** Fetches the channel's guide (the weekly one, else the daily) and shows its days. */
    private fun loadEpg(item: LiveItem) {
        // Weekly comes first, then daily. If both are missing or empty, no guide loads.
        val url = item.epg?.weekly?.takeIf { it.isNotEmpty() } ?: item.epg?.daily?.takeIf { it.isNotEmpty() } ?: return
        coroutineScope.launch {
            tvVM.getEpg(url).collect {
                if (it.status == Status.SUCCESS && binding != null) {
                    // Stored on the item itself, where showDay and currentMinutes read it.
                    item.epgObj = it.data
                    // Built anew for each guide, with the same days.
                    epgDayAdapter = EpgDayAdapter(requireContext(), epgDays)
                    // Opens today only if the channel is still the one playing when the guide
                    // arrives.
                    if (selectedChannelData.value === item) showDay(1)
                }
            }
        }
    }

    /** Opens the guide panel on today, in place of the language and genre lists. */
    fun openEpgPanel() {
        // Nothing opens before a guide has loaded.
        if (epgDayAdapter == null) return
        binding.tvLangList.hide()
        binding.tvGenreList.hide()
        binding.tvChannelEpgLayout.show()
        openEpg()
        showDay(1)
    }

    /** The playing channel's programmes on the day at [position], scrolled to the one airing now. */
    private fun showDay(position: Int) {
        val adapter = epgDayAdapter ?: return
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        // Set only when it differs, so the day list is not reset on each day change.
        if (binding.tvChannelDaysList.adapter !== adapter) binding.tvChannelDaysList.adapter = adapter
        // position must be within 0..6, or epgDays[position] throws.
        val day = epgDays[position].date
        val programmes = selectedChannelData.value?.epgObj?.programme.orEmpty()
            .filter { epgLocalTime(it.start).toLocalDate() == day }
        binding.epgList.adapter = EpgProgramAdapter(requireContext(), programmes)
        // Today's clock is used for every day, so past days scroll to their last programme and
        // later days to their first.
        val now = org.threeten.bp.LocalDateTime.now()
        // For example, programmes at 06:00, 09:00 and 12:00 at 10:30 give 1. Before 06:00,
        // indexOfLast gives -1, which is raised to 0.
        pendingDisplacement = programmes.indexOfLast { !epgLocalTime(it.start).isAfter(now) }
            .coerceAtLeast(0)
        coroutineScope.launch { scrollToPendingDisplacement(this@TvFragment) }
    }

    companion object {
        /** The guide's (XMLTV) time form. */
        private val EPG_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z")

        /** Read by the Java listeners as they start; it holds nothing. */
        @JvmField
        var initMarker = 0

        @JvmField
        var pageIndex = 0

        /**
         * A static form of markFavourites for callers outside the class.
         */
        @JvmStatic
        fun `access$markFavourites`(fragment: TvFragment, channels: List<LiveItem>) = fragment.markFavourites(channels)
    }
}
