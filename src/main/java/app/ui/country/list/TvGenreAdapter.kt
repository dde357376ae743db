/*
 * Adapts a list of content-index genres to row views. A recycled row reuses the binding kept in
 * its tag. When a position is selected, that row gets the highlighted background and all others
 * get the list selector.
 */
package app.ui.country.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.adapter.SelectableListAdapter
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.contentindex.ContentIndex
import app.di.ui.databinding.ItemTvGenreBinding

class TvGenreAdapter(private val context: Context, data: List<ContentIndex.Index.Genre>) : SelectableListAdapter<ContentIndex.Index.Genre>(context, data) {
    override fun getView(position: Int, convertView_: View?, parent: ViewGroup?): View? {
        val binding: ItemTvGenreBinding
        // A local var lets a freshly inflated root replace the null parameter.
        var convertView = convertView_
        if (convertView == null) {
            binding = DataBindingUtil.inflate<ItemTvGenreBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_tv_genre,
                    parent,
                    false)
            convertView = binding.root

            // Stored here so the else branch can cast the tag back to the binding.
            convertView.setTag(binding)
        } else binding = convertView.tag as ItemTvGenreBinding

        // With no selection, the background is left untouched.
        selectedPosition?.let {
            if (it == position) binding.container.background = ContextCompat.getDrawable(context, R.drawable.tv_language_button_selected)
            else binding.container.background = ContextCompat.getDrawable(context, R.drawable.item_list_selector)
        }

        // The whole genre object is bound, and the layout decides which fields it shows.
        binding.genre = items[position]
        return binding.root
    }
}
