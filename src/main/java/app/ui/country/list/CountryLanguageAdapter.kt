/*
 * Lists country-and-language entries, one row each, and highlights the row at the base adapter's
 * selected position. getView() either inflates a row or reuses the binding stored on a recycled
 * row, then binds the item and picks the background.
 */
package app.ui.country.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.adapter.SelectableListAdapter
import app.di.ui.databinding.ItemTvLanguageBinding
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.contentindex.ContentIndex.CountryAndLanguage

class CountryLanguageAdapter(
    private val context: Context,
    countryLanguages: List<CountryAndLanguage>
) : SelectableListAdapter<CountryAndLanguage>(context, countryLanguages) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemTvLanguageBinding
        // Only a newly inflated row gets its binding stored as the view tag. Later calls rely on
        // every recycled row carrying that tag.
        if (convertView == null) {
            binding = ItemTvLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemTvLanguageBinding
        }
        val item = getItem(position)
        binding.language = item

        // The selected position is read once into a local, so the comparison below uses a single
        // value.
        val selectedPosition = selectedPosition
        // For example, if row 2 is selected, position 2 gets the selected drawable and every other
        // position gets the normal list selector.
        val bg = if (selectedPosition == position) R.drawable.tv_language_button_selected else R.drawable.item_list_selector
        binding.itemLayout.background = ContextCompat.getDrawable(context, bg)
        return binding.root
    }
}
