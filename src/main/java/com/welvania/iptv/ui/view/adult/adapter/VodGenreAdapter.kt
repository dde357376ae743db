package com.welvania.iptv.ui.view.adult.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.di.ui.databinding.ItemVodGenreBinding
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem
import java.util.Locale

/**
 * The adult genre list: each genre under its name in the device language when it has one, the
 * selected genre (selectedPosition, set by the genre click) highlighted.
 */
class VodGenreAdapter(@JvmField val items: List<DralatraGenreListItem?>) : BaseAdapter() {
    /**
     * -1 highlights no genre.
     */
    @JvmField
    var selectedPosition = -1

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder = convertView?.tag as ItemVodGenreBinding?
            ?: ItemVodGenreBinding.inflate(LayoutInflater.from(parent.context), parent, false).also { it.root.tag = it }
        // Set before the null check, so a null genre's recycled cell also drops an old highlight.
        holder.itemLayout.setBackgroundColor(if (position == selectedPosition) Color.DKGRAY else Color.TRANSPARENT)
        // A null genre gets only its background, and its name is left unbound.
        val item = items[position] ?: return holder.root
        // Matched on the language code alone, so "fr" matches any French locale. When there are no
        // names or no match, item.name is used.
        holder.genreName = item.names?.firstOrNull { it?.language == Locale.getDefault().language }?.name ?: item.name
        holder.executePendingBindings()
        return holder.root
    }
}
