package app.iptv.core.ui.view.settings.quality

import android.view.View
import android.widget.AdapterView
import app.prefs.PreferencesHelper
import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment
import com.welvania.iptv.ui.view.settings.dialog.QualityDialog
import kotlinx.serialization.encodeToString

/**
 * A quality picked in the quality dialog: stored as pref "channelQuality" (JSON text), shown by the
 * general settings behind the dialog, handed to the live-TV screen (TvVM.playableUrlLive), which
 * replays its channel in it, and the dialog closes.
 */
class QualityItemClickListener(private val dialog: QualityDialog) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes the adapter's items directly, so the list must match what the grid
        // shows.
        val quality = dialog.qualityAdapter.items[position]
        // The quality is saved before the settings refresh and the live screen is told.
        // requireContext is called while the dialog is still open.
        PreferencesHelper.getPreferences(dialog.requireContext()).edit()
            .putString("channelQuality", PreferencesHelper.json.encodeToString(quality)).apply()
        dialog.parentFragmentManager.fragments.filterIsInstance<GeneralSettingsFragment>()
            .forEach { it.updateQualitySelection() }
        dialog.tvVM.playableUrlLive.value = quality
        // The dialog is dismissed last, after every use of its context and fragment manager.
        dialog.dismiss()
    }
}
