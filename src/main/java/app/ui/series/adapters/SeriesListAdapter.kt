/*
 * Backs a filterable list of series entries. getView binds each entry through the item_series
 * layout, reusing a binding cached in the recycled view's tag. getFilter exposes a SeriesFilter
 * that is given the initial list and this adapter.
 */
package app.ui.series.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.series.Data
import app.di.ui.databinding.ItemSeriesBinding
import app.filter.SeriesFilter

class SeriesListAdapter(
    private val context: Context,
    dataSource: List<Data>,
) : BaseAdapter(), Filterable {

    /**
     * getCount, getItem and getView all read this list, so assigning a new one changes which rows
     * are shown.
     */
    var items = dataSource

    /**
     * Built once with the list held at construction, so assigning items later does not change the
     * list passed here.
     */
    private val seriesFilter = SeriesFilter(items, this)

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemSeriesBinding = if (convertView == null) {
            val viewBinding = DataBindingUtil.inflate<ItemSeriesBinding>(
                LayoutInflater.from(context),
                R.layout.item_series,
                parent,
                false
            )
            viewBinding.root.tag = viewBinding

            viewBinding
        } else {
            convertView.tag as ItemSeriesBinding
        }

        val item = items[position]

        binding.data = item

        return binding.root
    }

    override fun getCount() = items.size
    override fun getFilter(): Filter = seriesFilter
}
