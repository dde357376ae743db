/*
 * Drives the info bar timeline from a once-a-second loop that pushes playback time and progress
 * and advances dvrStartTime and the local play time together.
 */
package com.welvania.iptv.ui.view.tv

import kotlinx.coroutines.delay

    // Ticks once a second for as long as firstLoad stays set.
    internal suspend fun TvFragment.runTimeUpdater() {
        if (!firstLoad) return
        delay(1000)
        while (true) {
            val localTime = onPlayLocalTime
            // With no local play time set, this tick skips the update but the loop keeps running.
            if (localTime != null) {
                binding.infoBar.timeline.setCurrentTime(playTimeMillis)
                binding.infoBar.timeline.setProgress(currentMinutes)
                dvrStartTime += 1000
                onPlayLocalTime = localTime.plusSeconds(1)
            }

            if (!firstLoad) return
            delay(1000)
        }
    }
