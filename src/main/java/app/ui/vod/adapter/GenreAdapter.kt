/*
 * Lists VOD genres and highlights the one at the base adapter's selected position. Each row shows
 * a name matched to the device's language when the item has one.
 */
package app.ui.vod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.adapter.SelectableListAdapter
import app.di.ui.databinding.ItemVodGenreBinding
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem
import java.util.Locale

class GenreAdapter(
    private val context: Context,
    genres: List<DralatraGenreListItem>
) : SelectableListAdapter<DralatraGenreListItem>(context, genres) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemVodGenreBinding
        if (convertView == null) {
            holder = ItemVodGenreBinding.inflate(LayoutInflater.from(context), parent, false)
            holder.root.tag = holder
        } else {
            holder = convertView.tag as ItemVodGenreBinding
        }
        // The selection background is reset on every bind, so a recycled row does not keep a stale
        // highlight.
        val bg = if (selectedPosition == position) R.drawable.vod_category_selected else R.drawable.vod_genre_selector
        holder.itemLayout.background = ContextCompat.getDrawable(context, bg)
        val item = getItem(position)
        // Localized genre name for the device language, falling back to the default name
        val name = item.names?.firstOrNull { it!!.language == Locale.getDefault().language }?.name
        holder.genreName = name ?: item.name
        return holder.root
    }
}
