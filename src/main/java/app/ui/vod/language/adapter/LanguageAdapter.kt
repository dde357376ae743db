/*
 * Lists VOD languages and draws the item at the base adapter's selected position with the selected
 * button background. Rows reuse a binding stored in the view tag, and the data and background are
 * rebound on each call.
 */
package app.ui.vod.language.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.adapter.SelectableListAdapter
import app.di.ui.databinding.ItemVodLanguageBinding
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage

class LanguageAdapter(
    private val context: Context,
    languages: List<DralatraLanguage>
) : SelectableListAdapter<DralatraLanguage>(context, languages) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemVodLanguageBinding
        if (convertView == null) {
            holder = ItemVodLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
            holder.root.tag = holder
        } else {
            holder = convertView.tag as ItemVodLanguageBinding
        }
        val item = getItem(position)
        holder.language = item
        // The drawable is chosen afresh for each position, so a recycled row cannot carry the
        // highlight over from the item it showed before.
        holder.itemLayout.background = ContextCompat.getDrawable(context,
            if(selectedPosition == position) R.drawable.tv_language_button_selected else R.drawable.tv_language_selector)
        return holder.root
    }
}
