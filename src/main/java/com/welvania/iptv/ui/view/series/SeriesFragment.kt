/*
 * Shows series in a grid next to a genre menu, loading pages through the view model shared across
 * the navigation graph and reacting to touch, header buttons and remote keys. Clicking a genre, or
 * restoring the saved one once the genre list arrives, goes through clickGenre, which clears the
 * grid, builds request params for the genre and stores the position in preferences. The seriesList
 * observer builds a new grid adapter whenever the grid's adapter was cleared, and later pages are
 * fetched as the grid selection or scroll nears the end. Fields such as currentPage,
 * selectedGenre, favSeries and the focus flags are shared state written by observers and listeners
 * and read by the paging and key handlers.
 */
package com.welvania.iptv.ui.view.series

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.google.android.material.snackbar.Snackbar
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage
import com.welvania.iptv.api.models.dralatra.series.Data
import com.welvania.iptv.api.models.dralatra.year.DralatraYear
import com.welvania.iptv.database.room.entity.FavoriteSeries
import app.di.ui.databinding.SeriesSnackbarLayoutBinding
import app.iptv.core.event.KeyEventMessage as KeyEventData
import com.welvania.iptv.extensions.clickItem
import com.welvania.iptv.extensions.favSeriesRequestParams
import com.welvania.iptv.utils.hide
import com.welvania.iptv.utils.navigate
import com.welvania.iptv.extensions.recentSeriesRequestParams
import com.welvania.iptv.extensions.scrollListTo
import com.welvania.iptv.extensions.seriesRequestParams
import com.welvania.iptv.utils.show
import com.welvania.iptv.network.dralatra.DralatraRequestDependency
import app.prefs.PreferencesHelper as AppPreferences
import app.ui.series.adapters.SeriesAdapter
import app.ui.series.adapters.SeriesGenreAdapter
import app.series.listeners.BackPressCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.util.Locale
import javax.inject.Inject

class SeriesFragment : Hilt_SeriesFragment(R.layout.fragment_series) {

    /**
     * Ten-second countdown created in initTimer and restarted by every clickGenre; when it runs
     * out the progress view is hidden even if a request is still pending.
     */
    lateinit var loadingTimer: CountDownTimer

    companion object {
        const val defaultPage = 0

        /**
         * Builds a long snackbar with empty text and puts the custom layout, bound to the series
         * and message, at index 0 of the snackbar's own layout; the transparent background and
         * zero padding let the custom layout supply the look.
         */
        fun showSnackbar(fragment: SeriesFragment, item: Data, message: String) {
            val snackbar =
                Snackbar.make(fragment.binding.root, "", Snackbar.LENGTH_LONG)

            // Custom layout shown inside the snackbar
            val customSnackView = SeriesSnackbarLayoutBinding.inflate(
                LayoutInflater.from(fragment.requireContext())
            )

            // Setting up snackbar
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.addView(customSnackView.root, 0) // Add custom layout

            // Bind the series and the message to the custom layout
            customSnackView.series = item
            customSnackView.message = message
            snackbar.show() // Show it
        }
    }

    // Series view model shared within the navigation graph
    val seriesVM: SeriesVM by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    // Dralatra request dependencies used to build the API queries
    @Inject
    lateinit var dralatraRequestDependency: DralatraRequestDependency

    // Selected genre
    lateinit var selectedGenre: DralatraGenreListItem

    // Series adapter of the grid
    lateinit var seriesAdapter: SeriesAdapter

    // Genre list adapter
    lateinit var seriesGenreAdapter: SeriesGenreAdapter

    // Header buttons
    lateinit var selectLanguageLinearLayout: LinearLayout
    lateinit var selectYearLinearLayout: LinearLayout
    lateinit var selectSearchLinearLayout: LinearLayout
    lateinit var selectFavLinearLayout: LinearLayout

    // Whether the genre menu has the focus while using the d-pad
    var genresFocused = false

    // Whether the vertical text is shown instead of the genre menu
    @JvmField var verticalTextShown = false

    /** The scope BackPressCallback's focus move runs in. */
    @JvmField
    val lifecycleOwner: LifecycleCoroutineScope = lifecycleScope

    /** Continue To Watch's collector of the watch history ids; another genre's click cancels it. */
    private var watchHistoryJob: Job? = null

    // Currently selected item in the grid and in the genre menu
    var selectedGridPosition = -1
    var selectedGenrePosition = -1

    // Current page no
    var currentPage = 1

    // Total available items
    var totalItemCount = 1

    // Last page, computed from the total item count
    var maxPage = 1

    // Ids of the favourite series
    lateinit var favSeries: List<Long>

    // Only used in tablet mode: loads the next page when the end of the grid is reached
    val gridScrollListener = object : AbsListView.OnScrollListener {
        override fun onScroll(
            view: AbsListView?,
            firstVisibleItem: Int,
            visibleItemCount: Int,
            totalItemCount: Int
        ) {
            // Example: 20 items with items 12 to 19 visible gives 12 + 8 = 20, which reaches 20,
            // so currentPage goes up before the params are built, and the params therefore ask for
            // the next page.
            if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount > 11) {
                currentPage++
                val data = when (selectedGenre.id) {
                    -1 -> {          // Recently added genre
                        val params = recentSeriesRequestParams(
                            dralatraRequestDependency,
                            currentPage
                        )
                        if (n1.a.b.d() > 0) n1.a.b.b(null, params.toString())
                        params
                    }

                    -2 -> { // Fav genre
                        // favSeries is lateinit and must already have been set by the favSeriesIds
                        // observer, otherwise reading it throws.
                        lifecycleScope.launch {
                            val params = favSeriesRequestParams(
                                dralatraRequestDependency,
                                currentPage,
                                favSeries.joinToString(",")
                            )
                            seriesVM.getSeries(params)
                        }
                        // Leaves onScroll so the shared getSeries call below runs only for the
                        // recently added and other genres.
                        return
                    }

                    else -> {          // Other genre
                        // Other genres send their id as a string together with the page number.
                        seriesRequestParams(
                            dralatraRequestDependency,
                            currentPage,
                            selectedGenre.id.toString()
                        )
                    }
                }
                seriesVM.getSeries(data)
            }
        }

        override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        }
    }

    /**
     * Shows or hides the page number box as the showPageNo observer reports.
     */
    fun setPageNoVisibility(isVisible: Boolean) {
        if ("iptv" != "iptv_tablet") {
            if (isVisible) {
                binding.pageNoConstraint.show()
            } else {
                binding.pageNoConstraint.hide()
            }
        }
    }

    // Toggles the favourite state of the selected series
    fun addToFav() {
        // Nothing happens until a grid item has been selected and the grid adapter exists.
        if (selectedGridPosition < 0 || !::seriesAdapter.isInitialized) return
        val item = seriesAdapter.getItem(selectedGridPosition)
        // The flag is flipped and the grid redrawn before the database call, so the icon changes
        // at once; the old value decides whether to add or remove.
        val wasFavorite = item.isFav
        item.isFav = !wasFavorite
        seriesAdapter.notifyDataSetChanged()
        lifecycleScope.launch {
            if (!wasFavorite) {
                // item.id must be non-null here; it is stored as a Long in FavoriteSeries.
                seriesVM.addFavSeries(FavoriteSeries(seriesId = item.id!!.toLong()))
                showSnackbar(this@SeriesFragment, item, getString(R.string.added_to_fav))
            } else {
                seriesVM.removeFavSeries(item.id!!.toLong())
                showSnackbar(this@SeriesFragment, item, getString(R.string.removed_from_fav))
            }
        }
    }

    // When a genre is selected
    fun clickGenre(position: Int) {
        // Restarts the ten-second fallback that hides the progress view, and stops any earlier
        // watch history collector so it no longer reloads the grid.
        loadingTimer.start()
        watchHistoryJob?.cancel()

        seriesGenreAdapter.selectedPosition = position
        seriesGenreAdapter.notifyDataSetChanged()

        // Clearing the grid
        seriesVM.clearSeries()
        // Removing the adapter makes the seriesList observer build a new SeriesAdapter for the
        // next list instead of only refreshing the old one.
        binding.seriesGridView.adapter = null

        val genre = seriesGenreAdapter.items[position]
        // Ids -1, -2 and -3 are special entries; any other id is sent as the genre filter for page
        // 1. Example: id 7 gives seriesRequestParams with page 1 and "7".
        val data: Map<String, String> = when (genre.id) {
            -1 -> {          // Recently added genre
                recentSeriesRequestParams(
                    dralatraRequestDependency,
                    1
                )
            }

            -2 -> {          // Fav genre
                lifecycleScope.launch {
                    // The favourites request goes out only when selectedGenrePosition is 1, and
                    // only after a one-second wait.
                    if (selectedGenrePosition != 1) return@launch
                    delay(1000)
                    val params = favSeriesRequestParams(
                        dralatraRequestDependency,
                        1,
                        favSeries.joinToString(",")
                    )
                    seriesVM.getSeries(params)
                }
                // This branch returns empty params because its request is sent from the coroutine
                // above; the empty map is not sent further down.
                emptyMap()
            }

            -3 -> {      // Watch history genre
                // Every emission of the watch history ids flow loads the list anew, until another
                // genre is clicked or the view is destroyed.
                watchHistoryJob = viewLifecycleOwner.lifecycleScope.launch {
                    // The watch history ids go through favSeriesRequestParams as one comma-joined
                    // list for page 1; detaching the adapter again lets the observer rebuild the
                    // grid for each emission.
                    seriesVM.repository.watchHistoryDao.seriesWatchHistoryIds().collect { ids ->
                        seriesVM.clearSeries()
                        binding.seriesGridView.adapter = null
                        val params = favSeriesRequestParams(
                            dralatraRequestDependency,
                            1,
                            ids.joinToString(",")
                        )
                        seriesVM.getSeries(params)
                    }
                }
                emptyMap()
            }

            else -> {          // Other genre
                seriesRequestParams(
                    dralatraRequestDependency,
                    1,
                    genre.id.toString()
                )
            }
        }
        // The genre and its localized name are bound for every branch, including the ones whose
        // request is sent later from a coroutine.
        binding.genre = genre

        // Genre name in the device language, falling back to the default name
        binding.localizedName =
            (genre.names?.firstOrNull { it!!.language == Locale.getDefault().language }?.name
                ?: genre.name).toString()

        // Restore last selected year and language
        val json = AppPreferences.json
        // Both preference values must already hold a JSON-encoded year and language, because they
        // are decoded with no fallback.
        val year = AppPreferences.preferences(requireContext()).getString("lastSeriesYear", "")
        binding.year = json.decodeFromString<DralatraYear>(year!!)
        val language =
            AppPreferences.preferences(requireContext()).getString("lastSeriesLanguage", "")
        binding.language = json.decodeFromString<DralatraLanguage>(language!!)

        // Save the selected genre position
        AppPreferences.preferences(requireContext()).edit {
            // The position is saved as JSON text and read back by the genreList observer to reopen
            // this genre.
            putString("lastSeriesGenrePosition", json.encodeToString(position))
        }
        selectedGenre = genre
        // The fav and watch history branches return an empty map, so this call runs only for the
        // other genres.
        if (data.isNotEmpty()) seriesVM.getSeries(data)
        // Reset after the request is issued; the grid and scroll listeners count later pages up
        // from here.
        currentPage = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as owner, so it is added once per fragment
        // instance rather than once per view.
        handleOnBackPress()
    }

    // Back collapses the genre menu (focus to the grid), then leaves the screen
    private fun handleOnBackPress() {
        // The callback is enabled from the start and owned by this fragment.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            BackPressCallback(this)
        )
    }

    /**
     * The favourite ids are requested and the observers set before the listeners are attached; the
     * genreList observer then restores the saved genre, which starts the first load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Load the current favourite ids first
        seriesVM.getFavSeriesIdsForFavIcon()

        setObservables()

        initTimer()

        binding.seriesGenres.onItemClickListener = genreItemClickListener
        binding.seriesGenres.onItemSelectedListener = genreItemSelectedListener
        binding.seriesGenres.onFocusChangeListener = genreFocusChangeListener

        binding.seriesVerticalText.onFocusChangeListener = textViewOnFocusChangeListener

        binding.seriesGridView.onItemClickListener = gridItemClickListener
        binding.seriesGridView.onItemSelectedListener = gridViewOnItemSelectedListener

        // The header texts act on ACTION_UP and return true, consuming every touch; the fav text
        // returns false, leaving its touches unconsumed.
        binding.seriesFragmentHeader.tvLanguage.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) navigateToSeriesLanguage()
            true
        }
        binding.seriesFragmentHeader.tvYear.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) navigateToSeriesYear()
            true
        }
        binding.seriesFragmentHeader.tvSearch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) navigateToSeriesSearch()
            true
        }
        binding.seriesFragmentHeader.tvFav.setOnTouchListener { _, _ ->
            false
        }

        // Tapping the vertical text swaps it back for the genre menu.
        binding.seriesVerticalText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                verticalTextShown = false
                binding.seriesGenres.show()
                binding.seriesVerticalText.hide()
            }
            true
        }

        // Tablet only: no fav button, no page no, and paging by scrolling
        if ("iptv" == "iptv_tablet") {
            binding.seriesFragmentHeader.llFav4.hide()
            binding.pageNoConstraint.hide()
            binding.seriesGridView.setOnScrollListener(gridScrollListener)
        }

        // Header layouts are looked up by id after the binding listeners are set; the !! throws if
        // any of the four ids is missing from the view.
        initHeaderButtons(view)
    }

    private fun setObservables() {
        seriesVM.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.progress.show() else binding.progress.hide()
        }

        seriesVM.showPageNo.observe(viewLifecycleOwner) { isVisible ->
            setPageNoVisibility(isVisible)
        }

        // Setting data to the grid adapter
        seriesVM.seriesList.observe(viewLifecycleOwner) { series ->
            if (binding.seriesGridView.adapter == null) {
                // A cleared grid gets a new adapter over the emitted list; otherwise the existing
                // adapter is only told to redraw and is not handed the new list.
                seriesAdapter = SeriesAdapter(requireContext(), series)
                binding.seriesGridView.adapter = seriesAdapter
            } else {
                seriesAdapter.notifyDataSetChanged()
            }
        }

        // totalItemCount feeds maxPage in the grid selection listener.
        seriesVM.totalCount.observe(viewLifecycleOwner) { count ->
            totalItemCount = count
        }

        // favSeries is lateinit, so the fav request paths need this observer to have fired first.
        seriesVM.favSeriesIds.observe(viewLifecycleOwner) { ids ->
            favSeries = ids
        }

        // A year or language chosen in its dialog reloads the selected genre with it; the flag is
        // put back so that a new view does not reload again.
        seriesVM.yearChanged.observe(viewLifecycleOwner) { changed ->
            if (changed) {
                // clickGenre reloads the currently selected genre and reads the year and language
                // back from preferences.
                seriesVM.yearChanged.value = false
                clickGenre(seriesGenreAdapter.selectedPosition)
            }
        }
        seriesVM.languageChanged.observe(viewLifecycleOwner) { changed ->
            if (changed) {
                seriesVM.languageChanged.value = false
                clickGenre(seriesGenreAdapter.selectedPosition)
            }
        }

        binding.seriesFragmentHeader.headerTitle.text = requireContext().getString(R.string.series)

        // The genre list is requested before its observer is attached; a resource with null data
        // is skipped.
        seriesVM.getGenreList()
        seriesVM.genreList.observe(viewLifecycleOwner) { resource ->
            val genres = resource.data ?: return@observe
            // Each emission replaces the genre adapter, so the selected position held by the
            // previous adapter is dropped.
            seriesGenreAdapter = SeriesGenreAdapter(requireContext(), genres)
            binding.seriesGenres.adapter = seriesGenreAdapter

            // Restore the last selected genre
            lifecycleScope.launch {
                val json = AppPreferences.json
                // Reads and decodes the saved position on every call; it is called five times
                // below, each time from preferences.
                fun savedGenrePosition(): Int = json.decodeFromString(
                    AppPreferences.preferences(requireContext())
                        .getString("lastSeriesGenrePosition", "")!!
                )
                // Position 1 is marked selected up front because the fav branch of clickGenre only
                // sends its request when selectedGenrePosition is 1.
                if (savedGenrePosition() == 1) {
                    selectedGenrePosition = 1
                }
                // The saved genre is clicked first, then selected and scrolled into view, using
                // the same value as the offset from the top.
                binding.seriesGenres.clickItem(seriesGenreAdapter, savedGenrePosition())
                binding.seriesGenres.setSelection(savedGenrePosition())
                binding.seriesGenres.smoothScrollToPositionFromTop(
                    savedGenrePosition(),
                    savedGenrePosition(),
                    0
                )
            }
        }
    }

    // Hides the progress view when the countdown finishes
    private fun initTimer() {
        // Ten seconds in one-second ticks; the ticks do nothing, and the timer starts as soon as
        // it is created.
        loadingTimer = object : CountDownTimer(1000 * 10, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Hides the spinner after ten seconds regardless of what the isLoading observer
                // last set.
                binding.progress.hide()
            }
        }.start()
    }

    private fun initHeaderButtons(rootView: View) {
        selectLanguageLinearLayout = rootView.findViewById<LinearLayout>(R.id.ll_language_1)!!
        selectYearLinearLayout = rootView.findViewById<LinearLayout>(R.id.ll_year_2)!!
        selectSearchLinearLayout = rootView.findViewById<LinearLayout>(R.id.ll_search_3)!!
        selectFavLinearLayout = rootView.findViewById<LinearLayout>(R.id.ll_fav_4)!!

        selectLanguageLinearLayout.setOnClickListener { navigateToSeriesLanguage() }
        selectYearLinearLayout.setOnClickListener { navigateToSeriesYear() }
        selectSearchLinearLayout.setOnClickListener { navigateToSeriesSearch() }
        selectFavLinearLayout.setOnClickListener { addToFav() }
    }

    override fun onKeyDown(event: KeyEventData) {
        val action = event.keyEvent!!.action
        // Only key releases are handled; key presses have no effect here.
        if (action == KeyEvent.ACTION_UP) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_HOME -> {
                    // Home closes this activity and the activities below it that share its
                    // affinity.
                    requireActivity().finishAffinity()
                }

                // Digit keys 1 to 4 and the four colour keys trigger the same actions as the four
                // header buttons.
                KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_PROG_RED -> {
                    navigateToSeriesLanguage()
                }

                KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PROG_GREEN -> {
                    navigateToSeriesYear()
                }

                KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_PROG_YELLOW -> {
                    navigateToSeriesSearch()
                }

                KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_PROG_BLUE -> {
                    addToFav()
                }

                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Wrap from the first genre to the last one
                    if (selectedGenrePosition == 0 && genresFocused) {
                        // selectedGenrePosition follows the menu's selected item, so position 0
                        // while the menu is focused means the top was reached.
                        scrollListTo(
                            lifecycleScope,
                            binding.seriesGenres,
                            seriesGenreAdapter.count - 1
                        )
                    }
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // Wrap from the last genre to the first one
                    if (::seriesGenreAdapter.isInitialized && selectedGenrePosition == seriesGenreAdapter.count - 1 && genresFocused) {
                        // Example: with 8 genres, position 7 while the menu is focused moves to
                        // position 0.
                        scrollListTo(
                            lifecycleScope,
                            binding.seriesGenres,
                            0
                        )
                    }
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // Left only matters while the vertical text stands in for the genre menu.
                    if (verticalTextShown) {
                        // The grid keeps the key while it is shown and nothing is loading
                        if (!binding.progress.isVisible && binding.seriesGridView.isVisible) {
                            return
                        }

                        // Show the genre menu again
                        verticalTextShown = false
                        binding.seriesGenres.show()
                        binding.seriesVerticalText.hide()
                    }
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // Right swaps the genre menu for the vertical text and moves focus to the
                    // grid, only while the text is still hidden.
                    if (!binding.seriesVerticalText.isVisible) {
                        binding.seriesVerticalText.show()
                        binding.seriesGenres.hide()
                        binding.seriesGridView.requestFocus()
                    }
                }
            }
        }
    }

    // Grid item click listener
    val gridItemClickListener = AdapterView.OnItemClickListener { adapterView, _, position, _ ->
        selectedGridPosition = position

        // The tapped item is passed to the detail screen as the bundle entry named data.
        val data = adapterView.getItemAtPosition(position) as Data
        navigate(R.id.action_seriesFragment_to_detailedSeriesFragment, bundleOf("data" to data))
    }

    // Genre item click listener
    val genreItemClickListener =
        AdapterView.OnItemClickListener { _, _, position, _ ->
            clickGenre(position)
        }

    val genreItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Keeps selectedGenrePosition in step with the menu; the wrap keys and the fav branch
            // of clickGenre read it.
            selectedGenrePosition = position
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    val gridViewOnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // maxPage counts 20 items per page: 45 total gives 45 / 20 + 1 = 3.
            maxPage = totalItemCount / 20 + 1
            selectedGridPosition = position
            // The page box shows the 1-based position of the selected item, set only once the grid
            // has children.
            if (binding.seriesGridView.childCount != 0) {
                binding.pageNo = (position + 1).toString()
            }

            // Load the next page when the selection gets close to the end
            if (position > seriesAdapter.count - 11) {
                if (currentPage == maxPage) {
                    return
                }
                currentPage++
                val data = when (selectedGenre.id) {
                    -1 -> {          // Recently added genre
                        val params = recentSeriesRequestParams(
                            dralatraRequestDependency,
                            currentPage
                        )
                        if (n1.a.b.d() > 0) n1.a.b.b(null, params.toString())
                        params
                    }

                    -2 -> { // Fav genre
                        lifecycleScope.launch {
                            val params = favSeriesRequestParams(
                                dralatraRequestDependency,
                                currentPage,
                                favSeries.joinToString(",")
                            )
                            seriesVM.getSeries(params)
                        }
                        // As in the scroll listener, the fav branch sends its own request and
                        // returns before the shared call.
                        return
                    }

                    else -> {          // Other genre
                        seriesRequestParams(
                            dralatraRequestDependency,
                            currentPage,
                            selectedGenre.id.toString()
                        )
                    }
                }
                seriesVM.getSeries(data)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    // Genre menu focus change listener
    val genreFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus ->
            genresFocused = hasFocus
            // Leaving the genre menu marks the vertical text as shown, so DPAD_LEFT treats the
            // menu as collapsed; the views themselves are swapped elsewhere.
            verticalTextShown = !hasFocus
        }

    // Vertical text focus: give the focus back to the genre menu
    val textViewOnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            // Focus landing on the vertical text is handed back to the genre menu, which is shown
            // again first.
            verticalTextShown = false
            binding.seriesGenres.show()
            binding.seriesVerticalText.hide()
            lifecycleScope.launch {
                binding.seriesGenres.requestFocus()
            }
        }
    }

    /**
     * These three navigate functions are shared by the touch, click and key handlers.
     */
    fun navigateToSeriesLanguage() {
        navigate(R.id.action_seriesFragment_to_seriesLanguageFragment)
    }

    fun navigateToSeriesSearch() {
        navigate(R.id.action_seriesFragment_to_seriesSearchFragment)
    }

    fun navigateToSeriesYear() {
        navigate(R.id.action_seriesFragment_to_seriesYearFragment)
    }

}
