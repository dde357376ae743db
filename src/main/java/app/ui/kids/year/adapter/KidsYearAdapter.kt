/*
 * Fills each cell of the kids year grid from a DralatraYear through data binding. It caches the
 * binding in the root view's tag and highlights the cell at selectedPosition.
 */
package app.ui.kids.year.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.di.ui.databinding.ItemGridYearBinding
import app.ui.adapter.SelectableListAdapter
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.year.DralatraYear

/**
 * The kids year grid; the cell at selectedPosition (the saved year) is shown selected.
 */
class KidsYearAdapter(
    private val context: Context,
    years: List<DralatraYear>
) : SelectableListAdapter<DralatraYear>(context, years) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemGridYearBinding
        if (convertView == null) {
            holder = ItemGridYearBinding.inflate(LayoutInflater.from(context), parent, false)
            holder.root.tag = holder
        } else {
            holder = convertView.tag as ItemGridYearBinding
        }
        holder.year = getItem(position)
        // Applies the new year now rather than on the next frame, so the returned view already
        // shows it.
        holder.executePendingBindings()
        // Unlike the language grid, the drawable goes on the inner container, not the root.
        holder.container.background = ContextCompat.getDrawable(context,
            if (selectedPosition == position) R.drawable.kids_item_selected else R.drawable.kids_item_normal)
        return holder.root
    }
}
