/*
 * Shows the main menu with a looping HLS background video. The player is built in onViewCreated
 * and released in onDestroyView. onStop stops it and sets playerStopped, so the next onStart
 * prepares the stream again. Saved preferences decide which button takes focus and whether the
 * fragment goes straight to the TV screen. Whether the adult button is shown decides the
 * container's margins.
 */
package com.welvania.iptv.ui.view.menu

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.navGraphViewModels
import com.google.android.exoplayer2.ExoPlayer as a0
import com.google.android.exoplayer2.SimpleExoPlayer as c1_2
import com.google.android.exoplayer2.Player as u0
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory as w
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import app.di.AppConfig
import app.prefs.PreferencesHelper
import app.ui.menu.MenuFragmentHolder
import app.di.ui.databinding.FragmentMenuBinding
import com.welvania.iptv.ui.view.vod.VodVM
import com.welvania.iptv.utils.hide
import com.welvania.iptv.utils.navigate
import com.welvania.iptv.utils.show
import com.rednobody.iptv.BuildConfig
import com.rednobody.iptv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.decodeFromString

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment<FragmentMenuBinding>(R.layout.fragment_menu) {

    /**
     * Scoped to the nav_graph back stack entry, so destinations in that graph share one VodVM
     * instance.
     */
    private val movieVM: VodVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    /**
     * Every loadStream call in this class passes this URL.
     */
    private var streamUrl = BuildConfig.MENU_VIDEO_URL

    lateinit var exoPlayer: c1_2
    private lateinit var menuClickListener: MenuFragmentHolder
    /**
     * True only between onStop and the next onStart; on the first start it is false because
     * onViewCreated has already loaded the stream.
     */
    private var playerStopped = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment's lifecycle, so back is handled this way only while the menu is
        // started; finishAffinity closes this activity and those below it with the same affinity.
        activity?.onBackPressedDispatcher?.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finishAffinity()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        if (playerStopped) {
            playerStopped = false
            // The player was stopped in onStop, so the stream must be prepared again before it can
            // play.
            loadStream(exoPlayer, streamUrl)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stop playback when the fragment leaves the screen; onStart loads the stream again.
        exoPlayer.stop()
        playerStopped = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The released player cannot be reused; the next onViewCreated builds a new one.
        exoPlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!

        val json = PreferencesHelper.json
        // The stored string must be JSON such as true or false, so the key must be written before
        // this screen opens; after navigating, setup below still runs.
        val firstLogin = PreferencesHelper.getPreferences(requireContext()).getString("firstLogin", "")
        if (json.decodeFromString<Boolean>(firstLogin!!)) {
            navigate(R.id.action_menuFragment_to_tvFragment)
        }

        if (n1.a.b.d() > 0) {
            val lastMenuPosition =
                PreferencesHelper.getPreferences(requireContext()).getString("lastMenuPosition", "")
            n1.a.b.b(
                null, "lastMenuPosition -> ${
                    json.decodeFromString<Int>(lastMenuPosition!!)
                }"
            )
        }

        val lastMenuPosition =
            PreferencesHelper.getPreferences(requireContext()).getString("lastMenuPosition", "")
        // A stored value from 0 to 4 picks the matching button, so "3" focuses the fourth; any
        // other integer falls back to the first.
        val intValue = json.decodeFromString<Int>(lastMenuPosition!!)

        when (intValue) {
            0 -> binding.fragmentMenuFirstButton
            1 -> binding.fragmentMenuSecondButton
            2 -> binding.fragmentMenuThirdButton
            3 -> binding.fragmentMenuFourthButton
            4 -> binding.fragmentMenuFifthButton
            else -> binding.fragmentMenuFirstButton
        }.requestFocus()

        menuClickListener = MenuFragmentHolder(this)


        binding.setMenuFragmentHolder(menuClickListener)

        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )

        // Both branches share the same top and bottom margins; only the left and right margins
        // change, depending on whether the adult button is shown.
        if (AppConfig.adultEnabled) {
            binding.fragmentMenuAdultButton.show()
            params.setMargins(
                resources.getDimension(R.dimen._57sdp).toInt(),
                resources.getDimension(R.dimen._228sdp).toInt(),
                resources.getDimension(R.dimen._403sdp).toInt(),
                resources.getDimension(R.dimen._18sdp).toInt()
            )
        } else {
            binding.fragmentMenuAdultButton.hide()
            params.setMargins(
                resources.getDimension(R.dimen._90sdp).toInt(),
                resources.getDimension(R.dimen._228sdp).toInt(),
                resources.getDimension(R.dimen._170sdp).toInt(),
                resources.getDimension(R.dimen._18sdp).toInt()
            )
        }

        binding.fragmentMenuContainer.layoutParams = params
        // A layout request from a child travels up the tree, so the container's new params are
        // applied.
        binding.fragmentMenuFirstButton.requestLayout()

        // A new player is built each time the view is created and paired with the release in
        // onDestroyView.
        exoPlayer = c1_2.Builder(requireContext()).build()
        // A new player starts out loaded, so no reload is pending.
        playerStopped = false
        binding.fragmentMenuPlayerView.player = exoPlayer
        loadStream(exoPlayer, streamUrl)

        // loadStream already set playWhenReady, so this call only makes the request again.
        exoPlayer.play()
        exoPlayer.addListener(object : u0.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    // playback reached the end: start the stream again
                    4 -> {
                        exoPlayer.stop()
                        loadStream(exoPlayer, streamUrl)
                    }
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                // Reloading re-prepares the stream after playback has fallen behind the live
                // window; every error, reloaded or not, then goes to n1.a.b.a.
                if (error.cause is BehindLiveWindowException) {
                    loadStream(exoPlayer, streamUrl)
                }
                n1.a.b.a(error)
            }
        })

    }


    fun loadStream(exoPlayer: a0, url: String) {
        // Uses a fixed user-agent string, 8000 ms connect and read timeouts, and allows redirects
        // across protocols.
        val dataSourceFactory = w("Rediptv Plus", 8000, 8000, true)
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(url))

        // Set before prepare so playback starts as soon as the source is ready; prepare replaces
        // any source that was loaded before.
        exoPlayer.playWhenReady = true
        exoPlayer.prepare(mediaSource)
    }
}
