/*
 * Binds series entries to rows for a selectable list adapter. getView inflates item_series only
 * when no recycled view is given, keeps the binding in the root view's tag and reuses it on later
 * calls. It then sets the favourite icon's visibility and hands the entry to the layout's data
 * binding.
 */
package app.ui.series.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.adapter.SelectableListAdapter
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.series.Data
import app.di.ui.databinding.ItemSeriesBinding
import com.welvania.iptv.utils.hide
import com.welvania.iptv.utils.show

class SeriesAdapter(
    private val context: Context,
    data: List<Data>,
) : SelectableListAdapter<Data>(context, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemSeriesBinding = if (convertView == null) {
            val viewBinding = DataBindingUtil.inflate<ItemSeriesBinding>(
                LayoutInflater.from(context),
                R.layout.item_series,
                parent,
                false
            )
            // Storing the binding in the tag lets the else branch recover it from a recycled view
            // without inflating again.
            viewBinding.root.tag = viewBinding

            viewBinding
        } else {
            convertView.tag as ItemSeriesBinding
        }

        val item = items[position]
        // Both branches are needed because a reused row keeps the icon state of the entry it
        // showed before.
        if (item.isFav) binding.seriesFavIcon.show() else binding.seriesFavIcon.hide()
        binding.data = item

        return binding.root
    }
}
