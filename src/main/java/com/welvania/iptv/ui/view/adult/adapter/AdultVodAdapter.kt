/*
 * getView reuses the binding kept in a recycled cell's root tag, or inflates a new one and stores
 * it there. It then sets the movie at that position and hides the favourite icon.
 */
package com.welvania.iptv.ui.view.adult.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.di.ui.databinding.ItemVodMovieBinding
import com.welvania.iptv.api.models.dralatra.movies.MovieList

/** The adult movie grid: one cell per movie, under its name. */
class AdultVodAdapter(@JvmField val movies: List<MovieList.Data>) : BaseAdapter() {
    override fun getCount() = movies.size

    override fun getItem(position: Int) = movies[position]

    /**
     * The row id is just the position, not a movie id.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder = convertView?.tag as ItemVodMovieBinding?
            ?: ItemVodMovieBinding.inflate(LayoutInflater.from(parent.context), parent, false).also { it.root.tag = it }
        holder.movie = movies[position]
        holder.vodFavIcon.visibility = View.GONE
        // Binds now rather than on the next frame, so a recycled cell does not show the previous
        // movie.
        holder.executePendingBindings()
        return holder.root
    }
}
