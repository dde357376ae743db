/*
 * Fills each row of the kids language grid from a DralatraLanguage through data binding. It paints
 * the row with the selected or normal drawable, depending on the selectedPosition it gets from
 * SelectableListAdapter.
 */
package app.ui.kids.language.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.di.ui.databinding.ItemKidsLanguageBinding
import app.ui.adapter.SelectableListAdapter
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage

/**
 * The kids language grid; the row at selectedPosition (the saved language) is shown selected.
 */
class KidsLanguageAdapter(
    private val context: Context,
    languages: List<DralatraLanguage>
) : SelectableListAdapter<DralatraLanguage>(context, languages) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemKidsLanguageBinding
        if (convertView == null) {
            holder = ItemKidsLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
            // The binding is kept in the row's tag, so a recycled row can reuse it instead of
            // inflating again.
            holder.root.tag = holder
        } else {
            holder = convertView.tag as ItemKidsLanguageBinding
        }
        holder.language = getItem(position)
        holder.executePendingBindings()
        // Set on every call, so a recycled row never keeps the previous row's highlight.
        holder.root.background = ContextCompat.getDrawable(context,
            if (selectedPosition == position) R.drawable.kids_item_selected else R.drawable.kids_item_normal)
        return holder.root
    }
}
