/*
 * Plays adult live channels in a full-screen ExoPlayer and lets the remote change channel by
 * zapping, by typing a channel number or by picking from a channel list. Key events arrive through
 * onKeyDown and handleKeyUp, which show or hide the list, header and info bar and call nextChannel
 * or toggleChannelList; nextChannel ends in an item click on the list, which goes to
 * TvChannelItemClickListener. Three CountDownTimers share the screen state: one hides the info
 * bar, one delays the zap click and one belongs to the typed number. The player is released on
 * pause, on stop or on Home with its stream URL kept, and onResume builds a new one that plays
 * that URL again. Channels come from a TvVM scoped to the navigation graph.
 */
package com.welvania.iptv.ui.view.adult

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.ACTION_UP
import android.view.KeyEvent.KEYCODE_0
import android.view.KeyEvent.KEYCODE_1
import android.view.KeyEvent.KEYCODE_2
import android.view.KeyEvent.KEYCODE_3
import android.view.KeyEvent.KEYCODE_4
import android.view.KeyEvent.KEYCODE_5
import android.view.KeyEvent.KEYCODE_6
import android.view.KeyEvent.KEYCODE_7
import android.view.KeyEvent.KEYCODE_8
import android.view.KeyEvent.KEYCODE_9
import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.KeyEvent.KEYCODE_DPAD_UP
import android.view.KeyEvent.KEYCODE_ENTER
import android.view.KeyEvent.KEYCODE_HOME
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.welvania.iptv.api.models.contentindex.ContentIndex
import com.welvania.iptv.api.models.contentlist.LiveItem
import app.iptv.core.event.KeyEventMessage as KeyPressEvent
import app.network.HeaderInterceptor
import com.welvania.iptv.repository.DeviceRepository
import app.prefs.PreferencesHelper
import com.welvania.iptv.ui.view.tv.TvVM
import app.ui.country.list.TvChannelAdapter
import app.util.ViewUtils
import com.rednobody.iptv.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.Observer
import app.data.resource.Resource
import com.welvania.iptv.api.models.contentlist.ContentList
import app.di.ui.databinding.FragmentAdultLiveBinding
import app.ui.adult.listeners.AdultLiveFocusListener
import app.ui.adult.listeners.AdultLiveTouchListener
import app.ui.adult.listeners.AdultLiveVodNavListener
import app.ui.adult.listeners.TvChannelItemClickListener
import app.ui.adult.listeners.TvChannelListObserver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

@AndroidEntryPoint
class AdultLiveFragment : Hilt_AdultLiveFragment<FragmentAdultLiveBinding>(R.layout.fragment_adult_live) {
    /**
     * Lazy because findNavController needs the fragment attached; tvVM below uses this nav_graph
     * entry as its owner, so destinations asking with the same owner get the same TvVM instance.
     */
    private val navGraphOwner by lazy { findNavController().getBackStackEntry(R.id.nav_graph) }
    val tvVM by viewModels<TvVM>(
        ownerProducer = { navGraphOwner },
        factoryProducer = { defaultViewModelProviderFactory }
    )
    /**
     * When true, DPAD_RIGHT hides the list and up/down at either end of the list jump to the other
     * end; when false, a first DPAD_LEFT opens the list.
     */
    var wrapAround = false
    /**
     * Compared with 0 and count - 1 in onKeyDown to detect the list ends; the initial -1 matches
     * neither.
     */
    var listPosition = -1
    /**
     * Index in tvChannelAdapter of the current channel; -1 means none yet, which onListFocused
     * checks before selecting.
     */
    @JvmField
    var channelIndex = -1
    /**
     * Typed digits, at most four; toggleChannelList reads it as a 1-based channel number and then
     * clears it.
     */
    var channelNumberInput = ""
    /**
     * Starts true, so the first digit pressed is not appended; any digit press clears it.
     */
    var awaitingNewNumber: Boolean = true
    /**
     * Set when OK was acted on at key-down, so the matching key-up only resets it.
     */
    private var okPressHandled = false
    private var playerReleased = false
    /**
     * URI of the stream playing when releasePlayer ran; onResume plays it on the new player.
     */
    private var releasedStreamUrl: String? = null
    lateinit var tvChannelAdapter: TvChannelAdapter
    lateinit var exoPlayer: SimpleExoPlayer
    @Inject
    lateinit var rAuthInterceptor: HeaderInterceptor
    /**
     * Assigned in onViewCreated so the handlers can cancel them at any time; handlers replace a
     * timer with a new instance instead of restarting the old one.
     */
    lateinit var infoBarTimer: CountDownTimer
    lateinit var channelPlayTimer: CountDownTimer
    lateinit var channelTypeIntoTimer: CountDownTimer
    @Inject
    lateinit var deviceRepository: DeviceRepository

    val focusChangeListener = AdultLiveFocusListener(this)
    val itemClickListener = TvChannelItemClickListener(this)

    /** Whether the channel list has the focus (AdultLiveFocusListener). */
    @JvmField
    var listFocused = false

    /** The scope the channel list's restore runs in (TvChannelListObserver). */
    @JvmField
    val lifecycleOwner: LifecycleCoroutineScope = lifecycleScope

    /** The list got the focus: its selection goes to the channel playing. */
    fun onListFocused() {
        if (channelIndex >= 0) binding!!.tvChannelList.setSelection(channelIndex)
    }

    /** A touch on the picture acts as OK: it jumps to a typed number or opens the list. */
    fun onViewTouched() {
        toggleChannelList()
    }

    /** The channel playing was clicked again: the list is closed, the info bar shows it. */
    fun onChannelReselected() {
        showInfoBar()
    }

    override fun handleKeyUp(event: KeyPressEvent) {
        if (event.keyEvent!!.action != ACTION_UP) return
        val binding = binding!!

        when (event.keyCode) {
            KEYCODE_ENTER, KEYCODE_DPAD_CENTER -> {
                // A press already handled in onKeyDown is not acted on again at its release.
                if (okPressHandled) {
                    okPressHandled = false
                } else if (binding.tvFragmentHeader.root.visibility != VISIBLE) {
                    if (binding.infoBarChannel.infoLayout.visibility != VISIBLE) {
                        ViewUtils.show(binding.infoBarChannel.infoLayout)
                        // Stored in infoBarTimer so hideInfoBar and showInfoBar can cancel it.
                        infoBarTimer = InfoBarOkTimer(this@AdultLiveFragment).apply { start() }
                    } else if (binding.infoBarChannel.infoLayout.visibility == VISIBLE) {
                        if (binding.tvFragmentHeader.root.visibility != VISIBLE) {
                            hideInfoBar()
                            ViewUtils.show(binding.tvChannelList)
                            ViewUtils.show(binding.tvFragmentHeader.root)
                            ViewUtils.show(binding.adultVerticalText)
                            // Dispatchers.Main queues this block, so focus and selection are
                            // applied after the current key event returns and the list is visible.
                            lifecycleScope.launch(Dispatchers.Main) {
                                binding.tvChannelList.requestFocus()
                                binding.tvChannelList.setSelection(channelIndex)
                                binding.tvChannelList.smoothScrollToPosition(channelIndex)
                            }
                        }
                    }
                }
            }

            KEYCODE_0, KEYCODE_1, KEYCODE_2, KEYCODE_3, KEYCODE_4,
            KEYCODE_5, KEYCODE_6, KEYCODE_7, KEYCODE_8, KEYCODE_9,
            -> {
                if (binding.tvFragmentHeader.root.visibility != VISIBLE) {
                    // Appends only with the flag cleared, under four digits and not as a leading
                    // zero: with "" typed, 0 is dropped, then 1 and 2 give "12"; after "1234"
                    // further digits are dropped.
                    if (!awaitingNewNumber && channelNumberInput.length < 4 && !(event.keyCode - KEYCODE_0 == 0 && channelNumberInput == "")) {
                        channelNumberInput += (event.keyCode - KEYCODE_0)
                        binding.channelNumber = channelNumberInput
                        // Cancelled and replaced on each digit, so its countdown starts over.
                        channelTypeIntoTimer.cancel()
                        ViewUtils.show(binding.channelTypeInto)
                        channelTypeIntoTimer = ChannelTypeIntoTimer(this@AdultLiveFragment).apply { start() }
                    }
                }
                // Cleared on every digit, even while the header is visible and nothing is
                // appended.
                awaitingNewNumber = false
            }
        }
    }

    fun releasePlayer() {
        // The flag makes release happen once; onPause, onStop and Home may all call this in turn.
        if (!playerReleased) {
            // Read before release, as the player holds no media item afterwards.
            releasedStreamUrl = exoPlayer.currentMediaItem?.playbackProperties?.uri?.toString()
            exoPlayer.stop()
            exoPlayer.release()
            playerReleased = true
        }
    }

    fun hideInfoBar() {
        val binding = binding!!
        ViewUtils.hide(binding.infoBarChannel.infoLayout)
        infoBarTimer.cancel()
    }

    fun nextChannel(position: Int) {
        val binding = binding!!
        // Wraps at both ends: with 10 channels, 9 + 1 gives 10, which becomes 0, and 0 - 1 gives
        // -1, which becomes 9.
        channelIndex += position
        if (channelIndex >= tvChannelAdapter.count) {
            channelIndex = 0
        } else if (channelIndex < 0) {
            channelIndex = tvChannelAdapter.count - 1
        }

        showInfoBar()
        try {
            // If the lookup or cast throws, the binding keeps its old channel and the delayed
            // click below still runs.
            binding.liveItem = tvChannelAdapter.getItem(channelIndex) as LiveItem?
            binding.channelPosition = channelIndex + 1
        } catch (e: Exception) {
            n1.a.b.a(e)
        }
        // Each zap cancels the pending click and schedules a new one 150 ms later, so holding up
        // or down only tunes the channel reached last.
        channelPlayTimer.cancel()
        channelPlayTimer = object : CountDownTimer(150, 50) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                binding.tvChannelList.setSelection(channelIndex)
                // The view is built with no parent only to pass to performItemClick; position and
                // id are both channelIndex.
                val view = binding.tvChannelList.adapter.getView(channelIndex, null, null)
                binding.tvChannelList.performItemClick(view, channelIndex, channelIndex.toLong())
            }
        }.apply { start() }
    }

    fun toggleChannelList() {
        val binding = binding!!
        if (binding.channelTypeInto.visibility == VISIBLE) {
            // Jump to the typed channel number, capped at the last channel
            ViewUtils.hide(binding.channelTypeInto)
            // The typed number is 1-based and capped: with 50 channels, "75" exceeds 49 and
            // becomes "50", selecting position 49; "7" selects position 6.
            val channelOK = channelNumberInput.toInt()
            if (channelOK > tvChannelAdapter.count - 1) {
                channelNumberInput = tvChannelAdapter.count.toString()
            }
            ViewUtils.selectPosition(binding.tvChannelList, tvChannelAdapter, channelNumberInput.toInt() - 1)
            channelNumberInput = ""
            // Stops a pending zap click from tuning another channel after the jump.
            channelPlayTimer.cancel()
            showInfoBar()
        } else {
            // Without typed digits, OK opens the list when it is gone or the info bar is up; the
            // info bar is hidden first.
            if (binding.tvChannelList.visibility == GONE || binding.infoBarChannel.root.visibility == VISIBLE) {
                hideInfoBar()
                ViewUtils.show(binding.adultVerticalText)
                ViewUtils.show(binding.tvChannelList)
                ViewUtils.show(binding.tvFragmentHeader.root)
                binding.tvChannelList.requestFocus()
            }
        }
    }

    /**
     * Plays url as HLS on exoPlayer, with an R-Auth header built by deviceRepository from the
     * interceptor's rTime sent on every HTTP request of the stream.
     */
    fun playHlsStream(exoPlayer: ExoPlayer, url: String) {
        val uri = Uri.parse(url)
        val hlsHeaders = mutableMapOf<String, String>()

        hlsHeaders["R-Auth"] = deviceRepository.buildRAuth(rAuthInterceptor.rTime!!)
        // Sets rTime to the current time in epoch seconds before the header below is built from
        // it.
        rAuthInterceptor.rTime.currentTime = System.currentTimeMillis() / 1000L

        val userAgent = Util.getUserAgent(requireContext(), "World TV 23232323")
        // Connect and read timeouts of 10 s each; the last argument allows redirects between http
        // and https.
        val httpDataSourceFactory = DefaultHttpDataSourceFactory(userAgent, 10000, 10000, true)
        httpDataSourceFactory.defaultRequestProperties.set("R-Auth", deviceRepository.buildRAuth(rAuthInterceptor.rTime))

        // Uses the prepare(MediaSource) form, so the new stream replaces whatever exoPlayer was
        // playing and starts as soon as it is ready.
        val mediaSource = HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(uri)
        exoPlayer.playWhenReady = true
        exoPlayer.prepare(mediaSource)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so AdultLiveBackCallback gets Back
        // only while the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, AdultLiveBackCallback(this))
    }

    fun showInfoBar() {
        val binding = binding!!
        // Either branch shows the bar and starts a new 5-second timer that hides it; if the bar
        // was already visible, the old timer is cancelled first, so each call restarts the 5
        // seconds.
        infoBarTimer = if (binding.infoBarChannel.infoLayout.visibility == VISIBLE) {
            infoBarTimer.cancel()
            ViewUtils.show(binding.infoBarChannel.infoLayout)
            object : CountDownTimer(5000, 100) {
                override fun onTick(p0: Long) {}
                override fun onFinish() {
                    ViewUtils.hide(binding.infoBarChannel.infoLayout)
                }
            }
        } else {
            ViewUtils.show(binding.infoBarChannel.infoLayout)
            object : CountDownTimer(5000, 100) {
                override fun onTick(p0: Long) {}
                override fun onFinish() {
                    ViewUtils.hide(binding.infoBarChannel.infoLayout)
                }
            }
        }.apply { start() }
    }

    /**
     * List position the up/down wrap-around scrolls to from the last channel.
     */
    companion object { const val INITIAL_POSITION = 0; }

    override fun onPause() {
        super.onPause()
        // Releases the player whenever the fragment leaves the foreground; onResume rebuilds it.
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // True only after a release since the view was created, so the first resume keeps the
        // player onViewCreated built.
        if (playerReleased) {
            newPlayer()
            playerReleased = false
            releasedStreamUrl?.let { playHlsStream(exoPlayer, it) }
        }
    }

    /**
     * A new player on the view. The binding's player and the exoPlayer field must refer to the same
     * instance; releasePlayer and the error listener act on the field.
     */
    private fun newPlayer() {
        val simpleExoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        binding!!.playerView.player = simpleExoPlayer
        exoPlayer = simpleExoPlayer

        // Any player error is passed on below; only a stream that fell behind the live window is
        // also played again from its current URI.
        exoPlayer.addListener(object : Player.EventListener {
            override fun onPlayerError(error: ExoPlaybackException) {
                when (error.cause) {
                    // Playback fell behind the live window: reload the stream
                    is BehindLiveWindowException ->
                        playHlsStream(exoPlayer, exoPlayer.currentMediaItem?.playbackProperties?.uri?.toString() ?: "")
                }
                n1.a.b.a(error)
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        // A new view builds its own player below, so onResume does not build another one.
        playerReleased = false
        // Create the timers so they are always set, then stop them until needed
        infoBarTimer = InfoBarTimer().apply { start() }
        channelPlayTimer = ChannelPlayTimer().apply { start() }
        channelTypeIntoTimer = ChannelTypeTimer().apply { start() }
        infoBarTimer.cancel()
        channelPlayTimer.cancel()
        channelTypeIntoTimer.cancel()
        // The same listener instances are set again when onViewCreated runs a second time after
        // the content list loads.
        binding.tvChannelList.onItemClickListener = itemClickListener
        binding.tvChannelList.onFocusChangeListener = focusChangeListener

        // When the TV screen has not loaded the live content list into the shared TvVM, it is
        // loaded here and the view is set up again once it has arrived.
        val contentList = tvVM.getContentList()
        if (contentList.value?.data == null) {
            contentList.observe(viewLifecycleOwner, object : Observer<Resource<ContentList>> {
                override fun onChanged(value: Resource<ContentList>) {
                    if (value.data == null) return
                    contentList.removeObserver(this)
                    // The observer is removed before re-entering, so later updates of contentList
                    // do not set up the view again.
                    onViewCreated(view, savedInstanceState)
                }
            })
            return
        }
        // Only the channels this filter keeps are listed here; the !! relies on contentListLive
        // holding data at this point.
        val filteredChannels = tvVM.filterChannelsByCategory("1", "500", tvVM.contentListLive.value?.data!!)
        val preferences = PreferencesHelper.getSharedPreferences(requireContext())
        // Stores position 0 as JSON under lastTvChannelPosition, the value performLastChannelClick
        // and scrollToLastTvChannel decode.
        val lastPosition = PreferencesHelper.json.encodeToString(0)
        preferences.edit().putString("lastTvChannelPosition", lastPosition).apply()
        tvVM.favChannelsLive.value = filteredChannels
        // favChannelsLive is set before the observer is added, so TvChannelListObserver is first
        // called with filteredChannels.
        tvVM.favChannelsLive.observe(viewLifecycleOwner, TvChannelListObserver(this))
        binding.genre = ContentIndex.Index.Genre("","","Adult")
        binding.group = "Other"

        // The EPG hour, seek bar and DVR icon are hidden on the info bar of this screen.
        ViewUtils.hide(binding.infoBarChannel.infoEpgHour)
        ViewUtils.hide(binding.infoBarChannel.seekBar)
        ViewUtils.hide(binding.infoBarChannel.infoDvrIcon)

        // Built only after the channel data has arrived, since the early return above skips this
        // line.
        newPlayer()

        // Touches on the header go to AdultLiveVodNavListener, touches on the picture to
        // AdultLiveTouchListener, which calls onViewTouched.
        binding.tvFragmentHeader.container.setOnTouchListener(AdultLiveVodNavListener(this))
        binding.playerView.setOnTouchListener(AdultLiveTouchListener(this))
    }

    override fun onKeyDown(event: KeyPressEvent) {
        // A repeatCount of 0 marks the first down event of a press; held keys repeat with higher
        // counts.
        val isFirstPress = (event.keyEvent?.repeatCount ?: 0) == 0
        if (event.keyEvent?.action != ACTION_DOWN) return
        val binding = binding!!
        when (event.keyCode) {
            // Home releases the player at once; onResume plays the kept URL again.
            KEYCODE_HOME -> { releasePlayer() }
            KEYCODE_BACK -> { infoBarTimer.cancel() }
            // With wrapAround set, DPAD_RIGHT closes the list, header and side text.
            KEYCODE_DPAD_RIGHT -> { if (wrapAround) { ViewUtils.hide(binding.adultVerticalText); ViewUtils.hide(binding.tvChannelList); ViewUtils.hide(binding.tvFragmentHeader.root) } }
            // The first DPAD_LEFT of a press opens the list with the current channel selected,
            // once the key event has returned.
            KEYCODE_DPAD_LEFT -> { if (isFirstPress && !wrapAround){ hideInfoBar(); ViewUtils.show(binding.tvChannelList); ViewUtils.show(binding.adultVerticalText); ViewUtils.show(binding.tvFragmentHeader.root); lifecycleScope.launch(Dispatchers.Main) { binding.tvChannelList.requestFocus(); binding.tvChannelList.setSelection(channelIndex) } } }
            // Marked handled so handleKeyUp skips the matching key-up.
            KEYCODE_ENTER, KEYCODE_DPAD_CENTER -> { if (isFirstPress) { toggleChannelList(); okPressHandled = true } }
            // With the list hidden, up/down zap channels; at the list ends they wrap around
            KEYCODE_DPAD_DOWN -> { if (binding.tvChannelList.visibility == GONE) nextChannel(-1) else if (listPosition == tvChannelAdapter.count - 1 && wrapAround) ViewUtils.scrollToPosition(lifecycleOwner, binding.tvChannelList, INITIAL_POSITION) }
            // Up zaps to the next channel, down to the previous one.
            KEYCODE_DPAD_UP -> { if (binding.tvChannelList.visibility == GONE) nextChannel(1) else if (listPosition == 0 && wrapAround) ViewUtils.scrollToPosition(lifecycleOwner, binding.tvChannelList, tvChannelAdapter.count - 1) }
            // The digit 1 only navigates while the header is visible; then handleKeyUp appends no
            // digit, as it checks that the header is hidden.
            KEYCODE_1 -> {  if (binding.tvFragmentHeader.root.visibility == VISIBLE) { ViewUtils.navigate(this@AdultLiveFragment, R.id.action_adultLiveFragment_to_adultVodFragment) } }
        }
    }

    /**
     * Also releases here; after onPause has run, the flag makes this call do nothing.
     */
    override fun onStop() {
        super.onStop()
        releasePlayer()
    }
}
