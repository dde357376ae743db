/*
 * Adapts a list of EpgDay items to row views. A recycled row reuses the binding kept in its tag.
 * When a position is selected, that row gets the highlighted background and every other row gets
 * the normal selector.
 */
package app.ui.country.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.epg.day.EpgDay
import app.ui.adapter.SelectableListAdapter
import com.rednobody.iptv.R
import app.di.ui.databinding.ItemEpgDayBinding

class EpgDayAdapter(private val context: Context, data: List<EpgDay>) : SelectableListAdapter<EpgDay>(context, data) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View?
    {
        val binding: ItemEpgDayBinding
        var view: View? = null
        if (convertView == null)
        {
            binding = DataBindingUtil.inflate<ItemEpgDayBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_epg_day,
                    parent,
                    false)
            view = binding.root
            // Stored so the else branch can recover the binding from a recycled view.
            view.setTag(binding)
        }
        else
            binding = convertView.tag as ItemEpgDayBinding

        // With no selection, the background is left unchanged, so a recycled row keeps whatever
        // background it had.
        selectedPosition?.let {
            if (it == position)
                binding.container.background = ContextCompat.getDrawable(context, R.drawable.tv_language_button_selected)
            else
                binding.container.background = ContextCompat.getDrawable(context, R.drawable.epg_day_selector)

        }
        // Only the day is bound; the rest of the row comes from the layout.
        binding.day = items[position].day
        return binding.root
    }

}
