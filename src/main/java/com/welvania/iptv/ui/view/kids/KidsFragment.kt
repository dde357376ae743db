/*
 * Shows a kids catalogue screen: a genre list beside a paged movie grid, both fed by the VodVM
 * shared across the navigation graph. onViewCreated wires touch, click and selection listeners and
 * the LiveData observers. Selecting a genre clears the grid and requests page 1. Moving the grid's
 * selection near its end requests further pages, and on the iptv_tablet flavor scrolling to the
 * end does too. Every request is built by dralatraRequestParams from the page number plus the
 * language and year stored as JSON in preferences under lastKidsLanguage and lastKidsYear, and
 * currentPage, itemCount and pageCount are shared by all of these paths.
 */
package com.welvania.iptv.ui.view.kids

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.navGraphViewModels
import com.rednobody.iptv.BuildConfig
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage
import com.welvania.iptv.api.models.dralatra.year.DralatraYear
import com.welvania.iptv.base.BaseFragment
import com.welvania.iptv.network.dralatra.DralatraRequestDependency
import app.di.ui.databinding.FragmentKidsBinding
import app.iptv.core.event.KeyEventMessage as KeyPressEvent
import app.prefs.PreferencesHelper
import com.welvania.iptv.ui.view.kids.adapter.KidsAdapter
import com.welvania.iptv.ui.view.vod.VodVM
import app.ui.vod.adapter.GenreAdapter
import com.welvania.iptv.utils.dralatraRequestParams
import com.welvania.iptv.utils.hide as hideUI
import com.welvania.iptv.utils.navigate
import com.welvania.iptv.utils.show as showUI
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import timber.log.Timber

@AndroidEntryPoint
class KidsFragment :
    Hilt_KidsFragment<FragmentKidsBinding>(com.rednobody.iptv.R.layout.fragment_kids) {
    var lastGenreIndex = (-1)
    /**
     * 1-based number of the last page requested; both paging paths increment it before building a
     * request, and selectGenre sets it back to 1.
     */
    var currentPage: Int = 1
    var itemCount: Int = 1
    /**
     * Derived in onItemSelected as itemCount / 20 + 1 and used there as the page at which
     * prefetching stops.
     */
    var pageCount: Int = 1

    lateinit var vodGenreAdapter: GenreAdapter

    lateinit var kidsAdapter: KidsAdapter

    @Inject
    lateinit var dralatraRequestDependency: DralatraRequestDependency

    /**
     * Assigned in onViewCreated, so it must not be read before the view exists.
     */
    lateinit var languageLayout: LinearLayout

    /** The film whose details a tap asked for; VodDetailsObserver plays only that one. */
    var requestedMovieId: Int? = null

    /**
     * Scoped to nav_graph rather than to this fragment, so one VodVM instance, with its movie list
     * and job, is shared by the graph's destinations and outlives this fragment's view.
     */
    val vodVM: VodVM by navGraphViewModels(com.rednobody.iptv.R.id.nav_graph) { defaultViewModelProviderFactory }

    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Attached to the grid only on the iptv_tablet flavor in onViewCreated, where the page-number
     * bar is hidden.
     */
    val scrollListener: AbsListView.OnScrollListener = object : AbsListView.OnScrollListener {
        override fun onScroll(
            view: AbsListView,
            firstVisibleItem: Int,
            visibleItemCount: Int,
            totalItemCount: Int,
        ) {
            if( BuildConfig.FLAVOR== "iptv"){
                return
            }
            // Asks for the next page once the last item is visible, the grid holds more than 11
            // items and at least currentPage * 20 of them. For example, with currentPage 1 and 20
            // items the end requests page 2, and page 3 then needs 40 items, so the same end
            // position does not request again before the previous page has arrived.
            if (firstVisibleItem + visibleItemCount >= totalItemCount
                && totalItemCount > 11
                && totalItemCount >= currentPage * 20
            ) {
                currentPage++
                val additionalParam = dralatraRequestParams(
                    this@KidsFragment,
                    dralatraRequestDependency, currentPage,
                    "223",
                    PreferencesHelper.json.decodeFromString<DralatraLanguage>(
                        PreferencesHelper.getPreferences(requireContext()).getString("lastKidsLanguage", "")!!
                    ).id.toString(),
                    PreferencesHelper.json.decodeFromString<DralatraYear>(
                        PreferencesHelper.getPreferences(requireContext()).getString("lastKidsYear", "")!!
                    ).year!!
                )
                // The year field of the decoded DralatraYear must be non-null here, or the !!
                // above throws before the request is made.
                vodVM.getMovieList(
                    additionalParam
                )
            }
        }

        override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}
    }

    /**
     * Shows or hides the page-number bar; on iptv_tablet it does nothing, because onViewCreated
     * hides that bar for good there.
     */
    fun setPageNoVisible(
        isVisible: Boolean,
    ) {
        if( BuildConfig.FLAVOR== "iptv_tablet"){
            return
        }
        if (isVisible) (this@KidsFragment.binding!! as FragmentKidsBinding).pageNoConstraint.showUI()
        else (this@KidsFragment.binding!! as FragmentKidsBinding).pageNoConstraint.hideUI()

    }
    /**
     * Acts only after the genre adapter has been created; a call made before then is dropped
     * without effect.
     */
    fun selectGenre(position: Int) {
        if (this@KidsFragment::vodGenreAdapter.isInitialized) {
            this@KidsFragment.vodGenreAdapter.apply { selectedPosition = position; notifyDataSetChanged() }
            // The list and the grid adapter are cleared before the new request so results from the
            // previous genre are not mixed into the new one.
            // A request still running for the previous choice would add its page to the new list.
            vodVM.job.cancel()
            vodVM.setMovieList(ArrayList())
            (this@KidsFragment.binding!! as FragmentKidsBinding).kidsGridView.adapter = null
            // The request starts at page 1, and the binding's year and language below are read
            // from the same preference entries, so the header shows the values that were asked
            // for.
            val additionalParam = dralatraRequestParams(
                this@KidsFragment,
                dralatraRequestDependency, 1, "223",
                PreferencesHelper.json.decodeFromString<DralatraLanguage>(
                    PreferencesHelper.getPreferences(requireContext()).getString("lastKidsLanguage", "")!!
                ).id.toString(),
                PreferencesHelper.json.decodeFromString<DralatraYear>(
                    PreferencesHelper.getPreferences(requireContext()).getString("lastKidsYear", "")!!
                ).year!!
            )
            (this@KidsFragment.binding!! as FragmentKidsBinding).year =
                PreferencesHelper.json.decodeFromString<DralatraYear>(
                    PreferencesHelper.getPreferences(requireContext()).getString("lastKidsYear", "")!!
                )

            (this@KidsFragment.binding!! as FragmentKidsBinding).language =
                PreferencesHelper.json.decodeFromString<DralatraLanguage>(
                    PreferencesHelper.getPreferences(requireContext()).getString("lastKidsLanguage", "")!!
                )

            vodVM.getMovieList(additionalParam)
            // Resetting the page here means the next paging request asks for page 2 of the new
            // genre rather than continuing the old count.
            currentPage = 1
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back leaves the screen for the menu, as the series screen's BackPressCallback does.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is disabled first, otherwise the activity's onBackPressed would
                // route straight back here.
                override fun handleOnBackPressed() {
                    // When there is no view, the press is consumed, nothing happens and the
                    // callback stays enabled.
                    if (this@KidsFragment.binding==null){
                        return
                    }
                    isEnabled = false
                    activity?.onBackPressed()
                }
            })


    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (this@KidsFragment.binding!! as FragmentKidsBinding).header.leftButton.setOnTouchListener(KidsHeaderTouchListener(
            this@KidsFragment
        ))

        (this@KidsFragment.binding!! as FragmentKidsBinding).header.rightButton.setOnTouchListener(SharedTouchListener.INSTANCE)
        // On iptv_tablet, paging follows scrolling and the page number is hidden; on other flavors
        // paging relies on item selection alone.
        if(BuildConfig.FLAVOR== "iptv_tablet")
        {
            val presentList: ConstraintLayout = (this@KidsFragment.binding!! as FragmentKidsBinding).pageNoConstraint
            presentList.hideUI()
            (this@KidsFragment.binding!! as FragmentKidsBinding).kidsGridView.setOnScrollListener(scrollListener)
        } else if (BuildConfig.FLAVOR == "iptv") {
        }

        // The !! throws if the inflated layout has no ll_language_1 view.
        languageLayout = view.findViewById<LinearLayout>(R.id.ll_language_1)!!
        languageLayout.setOnClickListener(LanguageLayoutClickListener(this@KidsFragment))

        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is not added twice when the view is created again.
        vodVM.movieListLiveData.observe(
            viewLifecycleOwner,
            MovieListObserver(
                this@KidsFragment
            )
        )
        vodVM.requestStatus.observe(
            viewLifecycleOwner,
            RequestStatusObserver(
                this
            )
        )


        vodVM.vodDetails.observe(
            viewLifecycleOwner,
            VodDetailsObserver(
                this@KidsFragment
            )
        )

        // The genre list is observed twice, first by GenreListObserver and then by
        // GenreSelectionObserver; vodGenreAdapter is read elsewhere only after it has been
        // initialised.
        vodVM.getGenreList().observe(
            viewLifecycleOwner,
            GenreListObserver(
                this@KidsFragment
            )
        )

        (this@KidsFragment.binding!! as FragmentKidsBinding).kidsGenre.onItemClickListener =
            GenreItemClickListener(
                this@KidsFragment
            )

        vodVM.getGenreList().observe(
            viewLifecycleOwner,
            GenreSelectionObserver(
                this@KidsFragment
            )
        )

        (this@KidsFragment.binding!! as FragmentKidsBinding).kidsGridView.onItemClickListener =
            MovieItemClickListener(
                this@KidsFragment
            )

        (this@KidsFragment.binding!! as FragmentKidsBinding).kidsGridView.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentAdapter: AdapterView<*>?, view: View?,
                    position: Int,
                    id: Long,
                ) {

                    // Pages hold 20 items each.
                    pageCount = itemCount / 20 + 1

                    // The shown position is 1-based, so position 0 is shown as 1. It is updated
                    // only once the grid has children.
                    if ((this@KidsFragment.binding!! as FragmentKidsBinding).kidsGridView.childCount != 0) {

                        (this@KidsFragment.binding!! as FragmentKidsBinding).position =
                            (position+1).toString()


                    }
                    // Prefetches when the selection enters the last ten items: with 20 items
                    // loaded, positions 10 to 19 trigger a request unless currentPage has already
                    // reached pageCount.
                    if (position > (kidsAdapter.count - 11)) {
                        if(currentPage==pageCount){
                            return
                        }
                        currentPage += 1
                        val additionalParam = dralatraRequestParams(
                            this@KidsFragment,
                            dralatraRequestDependency, currentPage,
                            "223",
                            PreferencesHelper.json.decodeFromString<DralatraLanguage>(
                                PreferencesHelper.getPreferences(requireContext()).getString("lastKidsLanguage", "")!!
                            ).id.toString(),
                            PreferencesHelper.json.decodeFromString<DralatraYear>(
                                PreferencesHelper.getPreferences(requireContext()).getString("lastKidsYear", "")!!
                            ).year!!
                        )
                        vodVM.getMovieList(
                            additionalParam

                        )
                    }
                }

                override fun onNothingSelected(parentAdapter: AdapterView<*>?) {
                    // Logs only when a Timber tree is planted; otherwise the empty selection is
                    // ignored.
                    if (Timber.treeCount() > 0) {
                        Timber.e(null as Throwable?, "Nothing Selected")
                    }

                }
            }
    }

    override fun onKeyDown(
        event: KeyPressEvent
    ) {
        // The genre adapter is read only once the genre list observer has created it; the other
        // keys act before that too.
        val genreItemCount = if (this@KidsFragment::vodGenreAdapter.isInitialized) vodGenreAdapter.getCount() else 0

        println(genreItemCount)

        // Unhandled keys fall through the when block with no effect.
        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (this@KidsFragment::vodGenreAdapter.isInitialized) vodGenreAdapter.getCount()
            }
            // Hides the genre list and hands focus to the movie grid.
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                val genreListView = (this@KidsFragment.binding!! as FragmentKidsBinding).kidsGenre
                genreListView.apply {
                    hideUI()
                }

                (this@KidsFragment.binding!! as FragmentKidsBinding).kidsGridView.requestFocus()
            }
            // The number key 1 and the green programme key both open the language dialog; the
            // number key 2 opens the year dialog.
            KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_PROG_GREEN -> {
                openLanguageDialog()
            }
            KeyEvent.KEYCODE_2 -> navigate(R.id.action_kidsFragment_to_kidsYearDialog)
        }

    }

    /**
     * Shared by the key handler and reachable from the language layout's click listener, which
     * receives this fragment.
     */
    fun openLanguageDialog() {
        this@KidsFragment.navigate(R.id.action_kidsFragment_to_kidsLanguageDDialog)
    }

}
