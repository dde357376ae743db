/*
 * Focuses the genres view and selects its first entry.
 */
package com.welvania.iptv.ui.view.tv

    internal fun TvFragment.setGenreFirst() {
        binding.tvGenres.requestFocus()
        binding.tvGenres.setSelection(0)
    }
