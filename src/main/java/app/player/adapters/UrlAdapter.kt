/*
 * Renders series source URLs as selectable list rows labelled "SourceN". A subtitled marker is
 * added when the entry has subtitles, and the row at the inherited selectedPosition is drawn with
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
import com.welvania.iptv.api.models.dralatra.series.Url

class UrlAdapter(private val context: Context, private val urls: List<Url?>) :
    SelectableListAdapter<Url?>(context, urls) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // binding is tagged onto the root for later reuse.
        val binding: ExoSubtitleBinding = (if (convertView == null) {
            val binding: ExoSubtitleBinding =
                ExoSubtitleBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
            binding
        } else {
            convertView.tag as ExoSubtitleBinding
        }) as ExoSubtitleBinding

        binding.container.background =
            (ContextCompat.getDrawable(
                context,
                if (selectedPosition == position) R.drawable.tv_language_button_selected else R.drawable.item_list_selector
            ))

        var text = "Source${position + 1}"
        // Each entry is non-null asserted, so a null Url throws. For example, position 2 with one
        // subtitle gives "Source3(subtitled)".
        if (urls[position]!!.subtitles != null && urls[position]!!.subtitles!!.isNotEmpty()) {
            text += "(subtitled)"
        }
        binding.text = text

        return binding.root
    }
}
