/*
 * Dialog for picking a channel quality among SD, HD, FHD and 4K. onViewCreated builds a
 * QualityAdapter with this dialog as its listener. It then reads the stored channelQuality
 * preference, decodes it as a JSON string and marks the matching entry before routing item clicks
 * to QualityItemClickListener. Settings and TV view models are shared through the nav_graph scope.
 */
package com.welvania.iptv.ui.view.settings.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import app.di.ui.databinding.DialogQualityBinding as QualityDialogBinding
import app.prefs.PreferencesHelper
import app.ui.settings.adapters.QualityAdapter
import app.iptv.core.ui.view.settings.adapter.QualityAdapterListener
import app.iptv.core.ui.view.settings.quality.QualityItemClickListener
import com.welvania.iptv.ui.view.settings.SettingsVM
import com.welvania.iptv.ui.view.tv.TvVM
import com.rednobody.iptv.R
import kotlinx.serialization.decodeFromString

class QualityDialog : Hilt_QualityDialog(),
    QualityAdapterListener {

    lateinit var binding: QualityDialogBinding
    lateinit var qualityAdapter: QualityAdapter
    private val settingsVM by navGraphViewModels<SettingsVM>(R.id.nav_graph) { defaultViewModelProviderFactory }
    val tvVM by navGraphViewModels<TvVM>(R.id.nav_graph) { defaultViewModelProviderFactory }
    /**
     * -1 means nothing is marked, and it stays -1 when the stored quality matches none of the
     * labels.
     */
    private var selectedIndex: Int = -1
    private var qualities: List<String> = ArrayList()

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_quality, container, false)
        binding = QualityDialogBinding.bind(view)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window = requireDialog().window
        window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
        }

        qualities = listOf("SD", "HD", "FHD", "4K")
        qualityAdapter = QualityAdapter(requireContext(), qualities, this)
        (binding).r.adapter = qualityAdapter
        // Preselect the stored channel quality
        for (index in defaultIndex..qualities.size - 1) {
            val quality = qualities[index]
            val storedQuality = PreferencesHelper.getPreferences(requireContext()).getString("channelQuality", "\"FHD\"")
            // The preference holds JSON text, hence the quoted fallback: "FHD" decodes to FHD and
            // selects index 2, and a stored "4K" would select 3.
            if (quality == PreferencesHelper.json.decodeFromString<String>(storedQuality!!)) {
                selectedIndex = index
            }
        }
        // The adapter draws its highlight from selectedPosition, so it is refreshed after setting
        // it and the list moves to the same index.
        qualityAdapter.selectedPosition = selectedIndex
        qualityAdapter.notifyDataSetChanged()
        binding.r.setSelection(selectedIndex)
        binding.r.setOnItemClickListener(QualityItemClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }
}
