/*
 * Renders each row of an episode list, reusing recycled rows through the binding kept in the row's
 * tag, and gives the row at the inherited selectedPosition the selected background. Rows are
 * labelled by position alone.
 */
package app.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.di.ui.databinding.ItemExoEpisodeBinding as ExoEpisodeBinding
import app.ui.adapter.SelectableListAdapter
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.series.Episode

class EpisodeAdapter(private val context: Context, data: List<Episode>) :
    SelectableListAdapter<Episode>(context, data) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is assumed to come from this method, so its tag holds the binding
        // stored on first inflation.
        val binding: ExoEpisodeBinding = (if (convertView == null) {
            val binding: ExoEpisodeBinding =
                ExoEpisodeBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
            binding
        } else {
            convertView.tag as ExoEpisodeBinding
        }) as ExoEpisodeBinding

        binding.container.background = ContextCompat.getDrawable(
            context,
            if (selectedPosition == position) R.drawable.tv_language_button_selected else R.drawable.tv_language_selector
        )

        // The Episode object itself is not read; position 0 shows "Episode 1".
        binding.title.text = "Episode ${position + 1}"


        return binding.root
    }
}
