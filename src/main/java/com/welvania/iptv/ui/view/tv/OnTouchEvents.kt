package com.welvania.iptv.ui.view.tv

/**
 * Moves focus to the touch target
 */
 suspend fun focusTouchTarget(tvFragment: TvFragment) {
  // Only moves focus; list selections and scroll positions stay unchanged.
  tvFragment.binding.touchTarget.requestFocus()

}
