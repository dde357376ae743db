package app.ui.vod.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.adapter.ListAdapter2
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem

/** TEMP */
class GenreAdapter(private val context: Context, genres: List<DralatraGenreListItem>) : ListAdapter2<DralatraGenreListItem>(context, genres) {
    fun setSelectedIndex(i: Int) { selectedPosition = i }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View = View(context)
}
