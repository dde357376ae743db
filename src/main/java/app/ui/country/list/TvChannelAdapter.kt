/*
 * Adapts a list of live channels to numbered rows. Each row can be highlighted for the selected
 * position and shows a favourite icon and a DVR icon. A recycled row reuses the binding from its
 * tag. The DVR icon depends only on whether the channel's stream category text is empty.
 */
package app.ui.country.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.adapter.SelectableListAdapter
import com.welvania.iptv.utils.hide
import com.welvania.iptv.utils.show
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.contentlist.LiveItem
import app.di.ui.databinding.ItemTvChannelBinding

class TvChannelAdapter(private val context: Context, private val channels: List<LiveItem>) : SelectableListAdapter<LiveItem>(context, channels) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View?
    {
        val binding: ItemTvChannelBinding
        var view: View? = null
        if (convertView == null)
        {
            binding = DataBindingUtil.inflate<ItemTvChannelBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_tv_channel,
                    parent,
                    false)
            view = binding.root

            // This tag is what the else branch casts back to the binding.
            view.setTag(binding)
        }
        else
            binding = convertView.tag as ItemTvChannelBinding

        // Without a selection, the row keeps its previous background.
        selectedPosition?.let {
                binding.container.background = ContextCompat.getDrawable(
                        context,
                        if (it == position)
                                R.drawable.tv_channellist_selected
                        else
                                R.drawable.item_list_selector
                )
            }
        // A null isFav counts as not a favourite.
        if (items[position].isFav == true)  binding.tvFavIcon.show() else binding.tvFavIcon.hide()

        // Every channel must have streams, or the !! throws.
        val streams = channels[position].streams!!
        val stream = streams.category ?: ""
        // Replacing "{time}" cannot turn non-empty text into empty text, so the icon shows exactly
        // when the category is non-null and non-empty.
        val isStreamEmpty = stream.replace("{time}", "%s", false).isEmpty()
        if (isStreamEmpty) binding.tvDvrIcon.hide() else binding.tvDvrIcon.show()


        binding.item = items[position]

        // The number shown is one-based: position 0 is shown as 1.
        binding.number = position + 1
        return binding.root
    }

}
