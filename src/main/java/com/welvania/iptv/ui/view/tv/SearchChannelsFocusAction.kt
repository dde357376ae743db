/*
 * Gives keyboard focus to the channel search view.
 */
package com.welvania.iptv.ui.view.tv

    internal fun TvFragment.focusSearchChannels() {
        binding.tvSearch.requestFocus()
    }
