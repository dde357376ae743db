/*
 * Shows a grid of countries and languages and restores the last chosen position. A coroutine on
 * the lifecycle scope turns the content list and content index LiveData of the shared TV view
 * model into flows and combines them. Each emission from either source rebuilds the grid adapter,
 * then reselects and scrolls to the stored position. Item clicks go to a LanguageItemClickListener
 * built from this dialog.
 */
package com.welvania.iptv.ui.view.tv.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.tv.TvConfig as AppConfig
import app.di.ui.databinding.DialogSelectLanguageBinding as SelectLanguageDialogBinding
import app.prefs.PreferencesHelper
import app.tv.language.LanguageItemClickListener
import app.tv.language.LanguageListCollector
import app.tv.language.adapter.CountryLanguageGridAdapter
import com.welvania.iptv.ui.view.tv.TvVM
import com.rednobody.iptv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

@AndroidEntryPoint
class SelectLanguageDialog : Hilt_SelectLanguageDialog() {

    lateinit var binding: SelectLanguageDialogBinding


    /**
     * Scoped to the nav_graph back stack entry, so it holds the same data as other destinations in
     * that graph.
     */
    private val tvVMLazy: TvVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    val tvVM: TvVM get() = tvVMLazy

    /**
     * Set only inside the combine block, so reading it before the first emission that has data
     * throws.
     */
    lateinit var languageGridAdapter: CountryLanguageGridAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.dialog_select_language, container, false)
        binding = SelectLanguageDialogBinding.bind(v)
        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val window = requireDialog().window
        window?.setWindowAnimations(R.style.DialogAnimation)

        lifecycleScope.launch {
            val contentIndexFlow = tvVM.getContentIndex().asFlow()
            combine(
                tvVM.getContentList().asFlow(),
                contentIndexFlow
            ) {
                    contentList, contentIndex ->
                val contentListData = contentList.data ?: return@combine
                val allLanguageSet = LinkedHashSet<String>()
                val genreSet = LinkedHashSet<String>()
                for (item in contentListData.live) {
                    genreSet.add(item.countryId!!)
                    allLanguageSet.add(item.languageId!!)
                }
                val countriesAndLanguages = tvVM.getCountriesAndLanguages(contentIndex.data)
                // With showAllLanguages off, any entry named "other" in any letter case is
                // dropped, so OTHER and Other are both removed.
                languageGridAdapter = if (AppConfig.showAllLanguages)
                    CountryLanguageGridAdapter(
                        requireContext(),
                        countriesAndLanguages
                    ) else CountryLanguageGridAdapter(
                    requireContext(),
                    countriesAndLanguages.filterNot {
                        it.name.equals("other", true)
                    }
                )

                // Each emission attaches a fresh adapter and drops the old selection, which is why
                // the stored position is read again below.
                binding.languageGrid.adapter = languageGridAdapter

                // The saved position is decoded from its JSON form with the shared serializer and
                // marks the highlighted cell.
                languageGridAdapter.selectedPosition = PreferencesHelper.json.decodeFromString<Int>(
                    PreferencesHelper.getPreferences(requireContext())
                        .getString("lastTvLanguagePosition", "")!!
                )
                languageGridAdapter.notifyDataSetChanged()
                // Scrolls so that the stored position sits 200 pixels below the grid's top edge.
                binding.languageGrid.setSelectionFromTop(
                    PreferencesHelper.json.decodeFromString<Int>(
                        PreferencesHelper.getPreferences(requireContext())
                            .getString("lastTvLanguagePosition", "")!!
                    ),
                    200
                )
            }.catch {
                n1.a.b.a(it.cause)
            }.collect(LanguageListCollector())
        }

        // Set outside the coroutine, so clicks are wired even before the first emission builds an
        // adapter.
        binding.languageGrid.onItemClickListener = LanguageItemClickListener(this@SelectLanguageDialog)

    }

    companion object {

    }
}
