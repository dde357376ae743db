/*
 * Moves keyboard focus to the genres view.
 */
package com.welvania.iptv.ui.view.tv

    internal fun TvFragment.openGenres() {
        binding.tvGenres.requestFocus()
    }
