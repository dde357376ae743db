/*
 * Lists favourite movies, binding each movie to a reusable row. The row's favourite icon is shown
 * or hidden according to the item's isFav flag.
 */
package app.ui.vod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.adapter.SelectableListAdapter
import app.di.ui.databinding.ItemVodMovieBinding
import com.welvania.iptv.utils.hide
import com.welvania.iptv.utils.show
import com.welvania.iptv.api.models.dralatra.movies.MovieList

class FavoriteMovieAdapter(
    private val context: Context,
    movies: List<MovieList.Data>
): SelectableListAdapter<MovieList.Data>(context, movies) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemVodMovieBinding
        if (convertView == null) {
            holder = ItemVodMovieBinding.inflate(LayoutInflater.from(context), parent, false)
            holder.root.tag = holder
        } else {
            holder = convertView.tag as ItemVodMovieBinding
        }
        val item = getItem(position)
        // Both branches are needed. A recycled row keeps whatever icon visibility it had for its
        // previous movie, so the icon must be set either way.
        if (item.isFav) {
            holder.vodFavIcon.show()
        } else {
            holder.vodFavIcon.hide()
        }
        holder.movie = item
        return holder.root
    }
}
