/*
 * Binds DralatraYear items to grid rows. Each row's generated binding is reused through the view
 * tag, and the row background comes from the selectedPosition kept by SelectableListAdapter.
 */
package app.ui.dralatra.year

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.di.ui.databinding.ItemGridYearBinding
import app.ui.adapter.SelectableListAdapter
import com.welvania.iptv.api.models.dralatra.year.DralatraYear
import com.rednobody.iptv.R

class DralatraYearAdapter(
    private val context: Context,
    data: List<DralatraYear>
) : SelectableListAdapter<DralatraYear>(context, data) {

    /**
     * Reassigned on every getView call, so afterwards it refers to whichever row was bound last,
     * not to any particular row.
     */
    lateinit var binding: ItemGridYearBinding

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            binding = ItemGridYearBinding.inflate(layoutInflater, parent, false)
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemGridYearBinding
        }

        // Both branches set a drawable because a recycled row keeps its old background. If row 3
        // was selected and its view is reused for row 9, the else branch resets it.
        binding.container.background = ContextCompat.getDrawable(
            context,
            if (selectedPosition == position)
                R.drawable.tv_language_button_selected
            else
                R.drawable.tv_language_selector
        )

        binding.year = items[position]
        return binding.root
    }
}
