/*
 * Wires six buttons on the content settings screen to calls on three view models. Each click
 * starts a coroutine on the fragment's lifecycle scope, awaits the call, then shows a toast built
 * from a string resource. The view models are created lazily with viewModels(), so each is first
 * built when a click handler touches it. The last button runs the five single-button calls in one
 * coroutine.
 */
package com.welvania.iptv.ui.view.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.iptv.common.util.showToast
import com.rednobody.iptv.R
import com.welvania.iptv.ui.view.series.SeriesVM
import com.welvania.iptv.ui.view.tv.TvVM
import com.welvania.iptv.ui.view.vod.VodVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContentSettingsFragment : Hilt_ContentSettingsFragment(R.layout.fragment_content_settings) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Asserts that the binding is present; if it is null when the view is created, this throws
        // before any listener is attached.
        val binding = binding!!
        binding.apply {
            cacheButton.setOnClickListener {
                // The toast comes after the call inside the same coroutine, so it shows only once
                // that call returns. If the fragment is destroyed first, the lifecycle scope is
                // cancelled and the toast may never appear.
                lifecycleScope.launch {
                    tvVm.refresh()
                    showToast(getString(R.string.reset_liv_fav))
                }
            }
            syncButton.setOnClickListener {
                lifecycleScope.launch {
                    seriesVm.resetHistory()
                    showToast(getString(R.string.reset_series_history))
                }
            }
            backupButton.setOnClickListener {
                lifecycleScope.launch {
                    vodVm.loadFavVods()
                    showToast(getString(R.string.reset_vod_history))
                }
            }
            dataButton.setOnClickListener {
                lifecycleScope.launch {
                    seriesVm.resetFavorites()
                    showToast(getString(R.string.reset_series_fav))
                }
            }
            contentButton.setOnClickListener {
                lifecycleScope.launch {
                    vodVm.reloadVods()
                    showToast(getString(R.string.reset_vod_fav))
                }
            }
            resetButton.setOnClickListener {
                // The calls run strictly one after another in this order. If any of them throws,
                // the later calls and the toast are not reached.
                lifecycleScope.launch {
                    tvVm.refresh()
                    vodVm.loadFavVods()
                    vodVm.reloadVods()
                    seriesVm.resetFavorites()
                    seriesVm.resetHistory()
                    showToast(getString(R.string.reset_all))
                }
            }
        }
    }

    /**
     * Without an owner argument, viewModels() scopes these to this fragment. Other screens that
     * use the same view model types get their own instances.
     */
    private val vodVm: VodVM by viewModels()
    private val seriesVm: SeriesVM by viewModels()
    private val tvVm: TvVM by viewModels()

    companion object{
        const val defaultTab=0
    }

}
