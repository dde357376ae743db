/*
 * Selects the day adapter's current position in the days list, throwing if no adapter is set.
 */
package com.welvania.iptv.ui.view.tv

    internal fun TvFragment.syncDaysListSelection() {
        binding.tvChannelDaysList.setSelection(
            epgDayAdapter?.selectedPosition ?: error("epgDayAdapter")
        )
    }
