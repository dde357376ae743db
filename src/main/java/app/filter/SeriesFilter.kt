/*
 * Narrows the series list to items whose lowercased name contains the lowercased query, then gives
 * the result to SeriesListAdapter and asks it to redraw.
 */
package app.filter

import android.widget.Filter
import app.ui.series.adapters.SeriesListAdapter
import com.welvania.iptv.api.models.dralatra.series.Data
import timber.log.Timber
import java.util.Locale

class SeriesFilter(allVods: List<Data?>, private val adapter: SeriesListAdapter) : Filter() {

    private val allItems: List<Data?> = allVods
    /**
     * Holds the matches for the latest non-empty query; each query gets a new ArrayList, so
     * earlier results are left unchanged.
     */
    lateinit var matches: ArrayList<Data?>

    override fun performFiltering(constraint: CharSequence?): FilterResults {

        val filterResults = FilterResults()

        if (constraint != null && constraint.isNotEmpty()) {

            val text = constraint.toString()
            val query = text.lowercase(Locale.getDefault())
            matches = ArrayList()

            for (item in allItems) {
                // A null item or a null name drops the entry through continue, so it never appears
                // in filtered results.
                val itemName = item?.name?.lowercase(Locale.getDefault()) ?: continue
                if (itemName.contains(query)) {
                    matches.add(item)
                }
            }
            filterResults.values = matches
            filterResults.count = matches.size
        } else {
            // With no query, the adapter gets back every item, nulls included.
            filterResults.values = allItems
            filterResults.count = allItems.size
        }
        return filterResults
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {

        adapter.items = filterResults!!.values as ArrayList<Data>
        val movielist = filterResults.values as ArrayList<*>
        Timber.d(movielist.toString())
        adapter.notifyDataSetChanged()
    }

}
