/*
 * Binds each DralatraYear to a grid cell and gives the cell at the inherited selectedPosition the
 * selected background. Recycled cells are reused through the view tag.
 */
package app.ui.year

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.di.ui.databinding.ItemGridYearBinding
import app.ui.adapter.SelectableListAdapter
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.year.DralatraYear

class YearGridAdapter(private val context: Context, data: List<DralatraYear>) :
    SelectableListAdapter<DralatraYear?>(context, data) {

    /**
     * Overwritten on every getView call, so it only refers to the cell bound most recently.
     */
    lateinit var binding: ItemGridYearBinding

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        if (convertView == null) {
            binding = ItemGridYearBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
        } else binding = convertView.tag as ItemGridYearBinding

        // Each call resets the background, so recycled cells lose a stale highlight; unselected
        // cells get the tv_language_selector drawable.
        if (selectedPosition == position) {
            binding.container.background =
                ContextCompat.getDrawable(context, R.drawable.tv_language_button_selected)
        } else {
            binding.container.background =
                ContextCompat.getDrawable(context, R.drawable.tv_language_selector)
        }

        binding.year = items[position]
        return binding.root

    }

}
