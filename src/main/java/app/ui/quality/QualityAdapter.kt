/*
 * Renders each quality label as a list row. The row at selectedPosition, inherited from
 * SelectableListAdapter, is highlighted by swapping the container background.
 */
package app.ui.quality

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.di.ui.databinding.ItemVodQualityBinding
import app.ui.adapter.SelectableListAdapter
import com.rednobody.iptv.R

class QualityAdapter(private val context: Context, quality: List<String>) :
    SelectableListAdapter<String?>(context, quality) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        lateinit var binding: ItemVodQualityBinding
        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            binding =
                ItemVodQualityBinding.inflate(inflater, parent, false)
            // Storing the binding in the root's tag lets a recycled convertView hand it back
            // without inflating again.
            binding.root.tag = binding
        } else binding = convertView.tag as ItemVodQualityBinding

        binding.quality = items[position]
        // Both branches set the background because a recycled row may still carry the selected
        // drawable from another position.
        if (selectedPosition == position) {
            binding.container.background =
                ContextCompat.getDrawable(context, R.drawable.tv_language_button_selected)
        } else {
            binding.container.background =
                ContextCompat.getDrawable(context, R.drawable.vod_genre_selector)
        }
        return binding.root

    }
}
