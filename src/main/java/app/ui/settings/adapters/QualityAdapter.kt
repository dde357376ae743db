/*
 * Shows quality option strings as selectable rows. Each getView reuses the tagged binding, sets
 * the text and picks a highlighted or normal background from selectedPosition. It also attaches a
 * fresh QualityTouchListener that receives the adapter and the row's position.
 */
package app.ui.settings.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.di.ui.databinding.ItemQualityBinding
import app.ui.adapter.SelectableListAdapter
import com.rednobody.iptv.R
import app.iptv.core.ui.view.settings.adapter.QualityAdapterListener

class QualityAdapter(
    private val context: Context,
    quality: List<String>,
    val onItemTouchListener: QualityAdapterListener
) : SelectableListAdapter<String>(context, quality) {

    /**
     * Silences the lint warning about putting a touch listener on a view, which the listener set
     * below triggers.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemQualityBinding

        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            binding = ItemQualityBinding.inflate(layoutInflater, parent, false)
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemQualityBinding
        }

        binding.item = items[position]
        binding.container.background = ContextCompat.getDrawable(
            context,
            if (selectedPosition == position)
                R.drawable.tv_language_button_selected
            else
                R.drawable.vod_genre_selector
        )

        // Replaced on each bind because a recycled row would otherwise keep a listener holding the
        // position of the row it showed before.
        binding.root.setOnTouchListener(QualityTouchListener(this, position))
        return binding.root
    }
}
