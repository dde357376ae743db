package com.welvania.iptv.extensions

import android.widget.AbsListView
import android.widget.Adapter
import androidx.lifecycle.LifecycleCoroutineScope
import app.prefs.PreferencesHelper
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage
import com.welvania.iptv.api.models.dralatra.year.DralatraYear
import com.welvania.iptv.network.dralatra.DralatraRequestDependency
import com.welvania.iptv.ui.MainActivity
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/** Clicks the list's item at [position], as a d-pad centre press on it would. */
fun AbsListView.clickItem(adapter: Adapter, position: Int) {
    // getChildAt takes an index among visible children, hence the shift by firstVisiblePosition.
    // An item off screen gives a null view.
    performItemClick(getChildAt(position - firstVisiblePosition), position, adapter.getItemId(position))
}

/** Moves the list's selection to [position] (the genre menu's wrap-around), after the current key. */
fun scrollListTo(scope: LifecycleCoroutineScope, listView: AbsListView, position: Int) {
    scope.launch {
        listView.setSelection(position)
    }
}

/**
 * One page of series of a genre ("" = every genre), with the year and language chosen in the
 * series dialogs; the form also carries the request dependency's mac, serial and api_token.
 */
fun seriesRequestParams(dependency: DralatraRequestDependency, page: Int, genreId: String): Map<String, String> =
    recentSeriesRequestParams(dependency, page) + ("genre" to genreId)

/** One page of series of every genre, with the year and language chosen in the series dialogs. */
fun recentSeriesRequestParams(dependency: DralatraRequestDependency, page: Int): Map<String, String> {
    val prefs = PreferencesHelper.prefs(MainActivity.mContext)
    val json = PreferencesHelper.json
    // The series dialogs must have stored both choices first. An absent key reads as "", which
    // decodeFromString rejects with an exception.
    val year = json.decodeFromString<DralatraYear>(prefs.getString("lastSeriesYear", "")!!)
    val language = json.decodeFromString<DralatraLanguage>(prefs.getString("lastSeriesLanguage", "")!!)
    // In a map plus, the right side wins, so page, year and language replace same-named entries in
    // params. For example, a null year sends "All" and a null language id sends "0".
    return dependency.params + mapOf(
        "page" to page.toString(),
        "year" to (year.year ?: "All"),
        "language" to (language.id ?: 0).toString()
    )
}

/** One page of the series with the given ids (comma separated; none gives an empty list). */
fun favSeriesRequestParams(dependency: DralatraRequestDependency, page: Int, ids: String): Map<String, String> =
    dependency.params + mapOf("page" to page.toString(), "ids" to ids)
