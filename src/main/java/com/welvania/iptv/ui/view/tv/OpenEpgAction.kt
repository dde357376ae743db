/*
 * Sets the day adapter on the days list with position 1 selected, then gives that list focus and
 * selects position 1 again; throws if no day adapter is set.
 */
package com.welvania.iptv.ui.view.tv

import app.util.ViewUtils

    internal fun TvFragment.openEpg() {
        ViewUtils.setAdapterAndSelection(binding.tvChannelDaysList, epgDayAdapter ?: error("epgDayAdapter"), 1)
        binding.tvChannelDaysList.requestFocus()
        binding.tvChannelDaysList.setSelection(1)
    }
