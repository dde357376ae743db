/*
 * Renders movie subtitle choices as list rows, marking the row at the inherited selectedPosition
 * with the selected background. The label depends on the optional languages list. With the list,
 * the subtitle's language string is parsed as an integer id and mapped to a language name, or the
 * subtitle URL is shown when the language is "-2121". Without the list, the raw language string is
 * shown.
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
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage
import com.welvania.iptv.api.models.dralatra.movies.MovieList

class MovieSubtitleAdapter(
    private val context: Context,
    private val subtitles: List<MovieList.Data.Subtitle?>,
    private val languages: List<DralatraLanguage>?
) : SelectableListAdapter<MovieList.Data.Subtitle?>(context, subtitles) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ExoSubtitleBinding = (if (convertView == null) {
            val binding: ExoSubtitleBinding =
                ExoSubtitleBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
            binding
        } else {
            convertView.tag as ExoSubtitleBinding
        })

        binding.container.background = ContextCompat.getDrawable(
            context,
            if (selectedPosition == position) R.drawable.tv_language_button_selected else R.drawable.item_list_selector
        )


        if (languages != null) {
            // The subtitle entry and its language are both non-null asserted, so a null entry or
            // language throws.
            if (subtitles[position]!!.language!! == "-2121") {
                binding.text = subtitles[position]!!.url
            } else {
                for (i in languages.indices) {
                    // Integer.parseInt throws NumberFormatException unless the language is a
                    // decimal integer string. For example, "12" matches the first language whose
                    // id is 12.
                    if (languages[i].id == Integer.parseInt(subtitles[position]!!.language)) {
                        binding.text = languages[i].name
                        break
                    }
                }
            }
        } else {
            binding.text = items[position]!!.language
        }

        return binding.root
    }
}
