package com.welvania.iptv.utils

import android.widget.ListAdapter
import android.widget.ListView

/** Sets the list's adapter and selects [position]. */
fun bindAdapter(listView: ListView, adapter: ListAdapter?, position: Int) {
    listView.adapter = adapter
    // The selection is set after the adapter, so the position counts items of the new adapter.
    listView.setSelection(position)
}
