/*
 * Scrolls the EPG list so the row at pendingDisplacement starts halfway down the list's height.
 */
package com.welvania.iptv.ui.view.tv

    internal fun TvFragment.scrollDaysListToTop() {
        binding.epgList.setSelectionFromTop(pendingDisplacement, binding.epgList.height / 2)
    }
