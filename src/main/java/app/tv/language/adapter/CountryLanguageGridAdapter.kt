/*
 * Shows country-and-language entries in a grid, with one layout per cell and the currently
 * selected cell drawn with its own background. The base adapter supplies the items and the
 * selected position. getView() reuses a recycled cell's binding when one is available and then
 * rebinds the data and the background.
 */
package app.tv.language.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.adapter.SelectableListAdapter
import app.di.ui.databinding.ItemGridLanguageBinding
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.contentindex.ContentIndex.CountryAndLanguage

/**
 * The list is nullable, but `!!` makes construction throw a NullPointerException when it is null,
 * so callers must pass a list.
 */
class CountryLanguageGridAdapter(
    private val context: Context,
    languages: List<CountryAndLanguage>?
) : SelectableListAdapter<CountryAndLanguage>(context, languages!!) {
    @SuppressLint("ResourceAsColor")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemGridLanguageBinding
        // A new cell stores its binding in the root view's tag. A recycled cell gets its binding
        // back from that tag, so it needs no second inflation.
        if (convertView == null) {
            holder = ItemGridLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
            holder.root.tag = holder
        } else {
            holder = convertView.tag as ItemGridLanguageBinding
        }
        val item = getItem(position)
        holder.language = item
        // The background is set on every call, not only when a cell is first inflated. Without
        // that, a recycled cell could keep the selected drawable after the selection moves
        // elsewhere.
        holder.itemLayout.background = ContextCompat.getDrawable(context,
            if(selectedPosition == position) R.drawable.tv_language_button_selected else R.drawable.tv_language_selector)
        return holder.root
    }
}
