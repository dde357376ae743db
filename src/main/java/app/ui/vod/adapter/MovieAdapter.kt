/*
 * Holds the movie list and turns each entry into a row for the view, with search filtering handed
 * to a MovieFilter. getCount(), getItem() and getView() all read the public movies field. Whatever
 * that field holds is what the list displays.
 */
package app.ui.vod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import app.di.ui.databinding.ItemVodMovieBinding
import app.filter.MovieFilter
import com.welvania.iptv.api.models.dralatra.movies.MovieList

class MovieAdapter(
    private val context: Context,
    dataSource: List<MovieList.Data>
): BaseAdapter(), Filterable {

    /**
     * This field is public and mutable. Assigning a new list changes the count, the items and the
     * rows on the next layout pass.
     */
    @JvmField
    var movies = dataSource
    /**
     * The filter is built once and is given the list that movies held at construction. Assigning a
     * new list to movies later does not change the list the filter received.
     */
    private var filter = MovieFilter(movies, this)

    override fun getItem(position: Int): Any {
        return movies[position]
    }

    /**
     * Every position returns id 0, so the ids do not tell items apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemVodMovieBinding
        if (convertView == null) {
            holder = ItemVodMovieBinding.inflate(LayoutInflater.from(context), parent, false)
            holder.root.tag = holder
        } else {
            holder = convertView.tag as ItemVodMovieBinding
        }
        holder.movie = movies[position]
        return holder.root
    }

    override fun getCount(): Int {
        return movies.size
    }

    /**
     * Each call returns the same MovieFilter instance.
     */
    override fun getFilter(): Filter {
        return filter
    }

}
