package app.ui.vod.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.adapter.ListAdapter2
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem

/** Placeholder while the real adapter is out of the build (build/pending): the kids screen selects through it. */
class GenreAdapter(private val context: Context, genres: List<DralatraGenreListItem>) : ListAdapter2<DralatraGenreListItem>(context, genres) {
    fun setSelectedIndex(i: Int) { selectedPosition = i }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View = View(context)
}
