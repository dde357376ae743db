/*
 * Renders genre rows for a selectable list adapter. The row at selectedPosition gets a distinct
 * background, and each genre's name is shown in the device language when such a name exists.
 * getView reuses a binding cached in the recycled view's tag and picks the background. It then
 * resolves the label from the item's names list before falling back to its plain name.
 */
package app.ui.series.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.adapter.SelectableListAdapter
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem
import com.welvania.iptv.api.models.dralatra.genrelist.Name
import app.di.ui.databinding.ItemSeriesGenreTextBinding as ItemSeriesGenreBinding
import java.util.Locale

class SeriesGenreAdapter(
    private val context: Context,
    dataSource: List<DralatraGenreListItem>
) : SelectableListAdapter<DralatraGenreListItem>(context, dataSource) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            val viewBinding = DataBindingUtil.inflate<ItemSeriesGenreBinding>(
                LayoutInflater.from(context),
                R.layout.item_series_genre,
                parent,
                false
            )
            viewBinding.root.tag = viewBinding

            viewBinding
        } else {
            convertView.tag as ItemSeriesGenreBinding
        }

        // Both branches assign a drawable; otherwise a recycled row would keep the highlight of
        // the position it showed before.
        if (selectedPosition == position) {
            binding.container.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.vod_category_selected
                )
        } else {
            binding.container.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.vod_genre_selector
                )
        }

        val item = items[position]
        val availNames: List<Name>? = item.names
        var name: String? = null
        if (availNames != null) {
            // Matches on the default locale's language code. For example, if
            // Locale.getDefault().language gives "fr", a Name whose language is "fr" is chosen;
            // find returns the first such entry.
            val localName = availNames.find { it.language == Locale.getDefault().language }
            if (localName?.name != null) name = localName.name
        }
        // Here name is still null when names is absent, has no match, or the match carries a null
        // name; in those cases the item's own name is shown.
        name = name ?: item.name

        binding.text = name

        return binding.root
    }
}
