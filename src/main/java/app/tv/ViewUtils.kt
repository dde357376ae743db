package app.tv

import android.os.Bundle
import android.view.View
import android.widget.ListAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.welvania.iptv.api.models.contentlist.Live
import com.welvania.iptv.api.models.contentlist.Streams

/** The view helpers live TV calls, under the one name its callers share. */
object ViewUtils {
    /** Shows the view (VISIBLE). */
    @JvmStatic
    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Takes the view out of the layout (GONE). */
    @JvmStatic
    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /**
     * The live stream titled [quality]; else the stream marked default ("1"); else the first. Null
     * when there are no streams.
     */
    @JvmStatic
    fun streamForQuality(quality: String?, streams: Streams?): Live? {
        val live = streams?.liveStreams?.filterNotNull() ?: return null
        return live.firstOrNull { it.streamTitle == quality }
            ?: live.firstOrNull { it.defaultStream == "1" } ?: live.firstOrNull()
    }

    /** Sets the list's adapter and selects [position]. */
    @JvmStatic
    fun setAdapterAndSelection(listView: ListView, adapter: ListAdapter, position: Int) {
        listView.adapter = adapter
        listView.setSelection(position)
    }

    /** setAdapterAndSelection, under the name the genre click uses. */
    @JvmStatic
    fun restoreSelection(listView: ListView, adapter: ListAdapter, position: Int) =
        setAdapterAndSelection(listView, adapter, position)

    /** Navigates with Kotlin's default-argument mask, as Java calls it (masked arguments are null). */
    @JvmStatic
    fun navigate(fragment: Fragment, resId: Int, args: Bundle?, navOptions: NavOptions?, extras: Navigator.Extras?, mask: Int) =
        app.util.ViewUtils.navigate(fragment, resId, args, navOptions, extras)
}
