/*
 * Binds the EPG day adapter to the TV days list view, passing 1 to bindAdapter.
 */
package com.welvania.iptv.ui.view.tv

import com.welvania.iptv.utils.bindAdapter

/**
 * Show TV days list
 *
 */
 suspend fun showTvDaysList(tvFragment: TvFragment) {
    bindAdapter(tvFragment.binding.tvChannelDaysList, tvFragment.epgDayAdapter, 1)
}
