/*
 * Renders seasons as list rows, reusing recycled rows through the binding held in their tag, and
 * gives the row at the inherited selectedPosition the selected background.
 */
package app.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.di.ui.databinding.ExoSeasonDataBinding as ExoSeasonBinding
import app.ui.adapter.SelectableListAdapter
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.series.Season

class SeasonAdapter(private val context: Context, data: List<Season>) :
    SelectableListAdapter<Season>(context, data) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ExoSeasonBinding = (if (convertView == null) {
            val binding: ExoSeasonBinding =
                ExoSeasonBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
            binding
        } else {
            convertView.tag as ExoSeasonBinding
        }) as ExoSeasonBinding

        // Only the row matching selectedPosition gets tv_language_button_selected, and every other
        // row gets tv_language_selector. Because of this, a recycled view that was drawn as
        // selected is reset.
        binding.container.background = ContextCompat.getDrawable(
            context,
            if (selectedPosition == position) R.drawable.tv_language_button_selected else R.drawable.tv_language_selector
        )

        // The whole Season object is passed to the layout's data-binding variable, rather than
        // text being set here.
        binding.season = items[position]

        return binding.root
    }
}
