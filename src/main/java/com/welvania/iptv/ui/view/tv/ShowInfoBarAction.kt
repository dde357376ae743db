/*
 * Waits 10 ms, then requests focus on the given view, or on the info bar's focus target when the
 * view is null. The request is repeated once more after another 10 ms.
 */
package com.welvania.iptv.ui.view.tv

import android.view.View
import kotlinx.coroutines.delay

    internal suspend fun showInfoBar(view: View?, fragment: TvFragment) {
        delay(10)
        if (view == null) {
            fragment.binding.infoBar.infoBarFocus.requestFocus()
            delay(10)
            fragment.binding.infoBar.infoBarFocus.requestFocus()
        } else {
            view.requestFocus()
            delay(10)
            view.requestFocus()
        }
    }
