/*
 * Builds each grid cell from an ItemKidsBinding bound to the film at its position, reusing
 * recycled cells through the binding kept in their tag.
 */
package com.welvania.iptv.ui.view.kids.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.ui.databinding.ItemKidsBinding
import app.ui.adapter.SelectableListAdapter
import com.welvania.iptv.api.models.dralatra.movies.MovieList

/**
 * The kids film grid, over the view model's growing movie list (pages are appended to it).
 */
class KidsAdapter(
    private val context: Context,
    movies: List<MovieList.Data>
) : SelectableListAdapter<MovieList.Data>(context, movies) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemKidsBinding
        if (convertView == null) {
            // Inflated without attaching, since the grid adds the returned view itself.
            holder = ItemKidsBinding.inflate(LayoutInflater.from(context), parent, false)
            holder.root.tag = holder
        } else {
            // A recycled cell gets back the binding stored when it was inflated, so every
            // convertView must come from this adapter.
            holder = convertView.tag as ItemKidsBinding
        }
        holder.movie = getItem(position)
        // Applies the new film at once rather than on the next frame, so a reused cell does not
        // briefly show its previous film.
        holder.executePendingBindings()
        return holder.root
    }
}
