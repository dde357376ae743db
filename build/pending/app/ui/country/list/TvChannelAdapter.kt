package app.ui.country.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.welvania.iptv.api.models.contentlist.LiveItem

/** Placeholder while the real adapter is out of the build (build/pending): a row per channel, its number and title. */
class TvChannelAdapter(private val context: Context, @JvmField val items: List<LiveItem>) : BaseAdapter() {
    @JvmField
    var selectedPosition = -1

    override fun getCount() = items.size

    override fun getItem(position: Int): LiveItem = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        ((convertView ?: TextView(context)) as TextView).apply { text = "${position + 1} ${items[position].title}" }
}
