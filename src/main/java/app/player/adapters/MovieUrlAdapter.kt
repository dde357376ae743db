/*
 * Renders movie source URLs as selectable list rows. Each row is labelled by position and flagged
 * when its source carries subtitles, and the row at the inherited selectedPosition is drawn with
 * the selected background.
 */
package app.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.di.ui.databinding.ItemExoSubtitleBinding as ExoSubtitleBinding
import app.ui.adapter.SelectableListAdapter
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.movies.MovieList

class MovieUrlAdapter(
    private val context: Context,
    private val urls: List<MovieList.Data.Url>
) : SelectableListAdapter<MovieList.Data.Url>(context, urls) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Only a null convertView inflates a new row; recycled rows keep their binding in the tag.
        val binding: ExoSubtitleBinding = (if (convertView == null) {
            val binding: ExoSubtitleBinding =
                ExoSubtitleBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
            binding
        } else {
            convertView.tag as ExoSubtitleBinding
        })

        binding.container.background =
            ContextCompat.getDrawable(
                context,
                if (selectedPosition == position) R.drawable.tv_language_button_selected else R.drawable.item_list_selector
            )

        // No space is inserted, so position 0 gives "Source1", or "Source1(subtitled)" when the
        // subtitles list is non-empty. A null or empty list leaves the plain label.
        var text = "Source" + (position + 1)
        if (urls[position].subtitles != null && !urls[position].subtitles!!.isEmpty()) {
            text += "(subtitled)"
        }
        binding.text = text

        return binding.root
    }
}
