package com.welvania.iptv.ui.view.tv

/**
 * Scrolls the EPG list so the pending item sits in its middle
 *
 */
 suspend fun scrollToPendingDisplacement(tvFragment: TvFragment) {
    // The offset is half the list height. A 600 px list places the item's top 300 px down.
    tvFragment.binding.epgList.setSelectionFromTop(
        tvFragment.pendingDisplacement,
        tvFragment.binding.epgList.height / 2
    )
}
