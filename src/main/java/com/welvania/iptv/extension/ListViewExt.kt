/*
 * Selects a ListView position from any coroutine by moving onto the main dispatcher first.
 */
package com.welvania.iptv.extension

import android.widget.ListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ListView.loopList(position: Int) {
    withContext(Dispatchers.Main) {
        setSelection(position)
    }
}
