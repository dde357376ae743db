/*
 * Renders settings menu labels as rows, reusing the tagged binding. It highlights the row whose
 * label equals SettingsFragment.selectedCategory, so the highlight follows that shared value
 * rather than the adapter's selectedPosition.
 */
package app.ui.settings.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.ui.databinding.ItemSettinsMenuBinding
import app.ui.adapter.SelectableListAdapter
import com.rednobody.iptv.R
import com.welvania.iptv.ui.view.settings.SettingsFragment

class SettingsMenuAdapter(
    private val context: Context,
    menu: List<String>
) : SelectableListAdapter<String>(context, menu) {

    /**
     * Needed because the background is loaded with Context.getDrawable instead of a compat helper.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemSettinsMenuBinding

        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            binding = ItemSettinsMenuBinding.inflate(layoutInflater, parent, false)
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemSettinsMenuBinding
        }

        val text = items[position]
        binding.item = text
        // Compared by text, so two entries with the same label would both be highlighted. A change
        // to selectedCategory shows only when rows are bound again, since it is read only here.
        binding.container.background = context.getDrawable(
            if (SettingsFragment.selectedCategory == text)
                R.drawable.tv_language_button_selected
            else
                R.drawable.selector_tv_category
        )
        return binding.root
    }
}
