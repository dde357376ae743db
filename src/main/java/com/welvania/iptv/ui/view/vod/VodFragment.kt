package com.welvania.iptv.ui.view.vod

import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import app.di.ui.databinding.FragmentVodBinding
import app.iptv.core.event.KeyEventMessage
import app.iptv.core.util.decode
import app.iptv.core.util.encode
import app.iptv.core.util.navigate
import app.iptv.core.util.preferences
import app.iptv.core.util.save
import app.ui.vod.adapter.FavoriteMovieAdapter
import app.ui.vod.adapter.GenreAdapter
import app.vod.VodAdapterChangeObserver
import app.vod.VodFocusChangeListener
import app.vod.VodGridItemClickListener
import app.vod.VodItemClickListener
import app.vod.VodListObserver
import app.vod.VodResetObserver
import app.vod.VodToggleClickListener
import app.vod.VodTouchListener
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage
import com.welvania.iptv.api.models.dralatra.year.DralatraYear
import com.welvania.iptv.data.Status
import com.welvania.iptv.network.dralatra.DralatraRequestDependency
import com.welvania.iptv.utils.hide
import com.welvania.iptv.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The movies screen: the genre list (with All, Favorites and Continue To Watch first) and the grid
 * of the chosen genre's movies, filtered by the stored language and year, 20 a page.
 */
@AndroidEntryPoint
class VodFragment : Hilt_VodFragment(R.layout.fragment_vod) {
    /**
     * Scoped to the navigation graph, so the language and year screens reached from here can share
     * this instance and its loading value.
     */
    private val vodVM: VodVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    lateinit var dralatraRequestDependency: DralatraRequestDependency
    lateinit var adapter: FavoriteMovieAdapter
    lateinit var genreAdapter: GenreAdapter
    lateinit var loadingTimer: CountDownTimer

    /** Whether the genre list has the focus (VodFocusChangeListener). */
    @JvmField
    var hasFocus = false

    /** True while the grid shows a loaded list; pages are asked for only then. */
    var loading = false

    /**
     * The 1-based page last asked for in the current genre; selectGenre resets it to 1.
     */
    private var currentPage = 1

    fun getVM(): VodVM = vodVM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // The tick interval equals the timeout, so onTick does nothing and only onFinish matters.
        // selectGenre cancels and restarts the timer for each selection.
        loadingTimer = object : CountDownTimer(LOADING_TIMEOUT_MS, LOADING_TIMEOUT_MS) {
            override fun onTick(millisUntilFinished: Long) {}

            // Nothing arrived in time: the loader goes and the message says so.
            override fun onFinish() = showLoadError()
        }

        binding.vodGenres.onItemClickListener = VodGridItemClickListener(this)
        binding.vodGenres.onFocusChangeListener = VodFocusChangeListener(this)
        binding.vodVerticalText.setOnClickListener(VodToggleClickListener(this))
        binding.vodVerticalText.setOnTouchListener(VodTouchListener(this))
        binding.vodGridView.onItemClickListener = VodItemClickListener(this)
        binding.vodGridView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Shows the 1-based position against the total count, e.g. "5/45". Before the
                // count arrives, it reads "5/0".
                this@VodFragment.binding?.total = "${position + 1}/${vodVM.page.value ?: 0}"
                // Prefetches the next page once the selection is within the last 11 movies.
                if (position > parent!!.count - 11) nextPage()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.vodGridView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

            override fun onScroll(view: AbsListView?, first: Int, visible: Int, total: Int) {
                // Lists of 11 or fewer never page from here. Both triggers go through nextPage,
                // which sets loading to false, so a second call before the page arrives returns at
                // once.
                if (total > 11 && first + visible >= total) nextPage()
            }
        })

        vodVM.movieList.observe(viewLifecycleOwner, VodListObserver(this))
        vodVM.favorite.observe(viewLifecycleOwner, VodAdapterChangeObserver(this))
        vodVM.getGenreList().observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.ERROR) showLoadError()
            if (resource.status != Status.SUCCESS) return@observe
            genreAdapter = GenreAdapter(requireContext(), resource.data!!)
            this.binding!!.vodGenres.adapter = genreAdapter
            // A missing or out-of-range stored position, e.g. after the genre list has shrunk,
            // falls back to the first genre.
            val saved = requireContext().preferences.getString("lastVodGenrePosition", "")!!.decode<Int>() ?: 0
            selectGenre(if (saved in 0 until genreAdapter.count) saved else 0)
        }
        // The year and language dialogs set loading: the list starts again from the first genre.
        // A value set before this view was made has been applied already and is not replayed.
        val reset = VodResetObserver(this)
        var replayed = vodVM.loading.value != null
        vodVM.loading.observe(viewLifecycleOwner) { if (replayed) replayed = false else reset.onChanged(it) }
    }

    /** The loader goes and the message says the content could not be loaded. */
    private fun showLoadError() {
        val current = binding ?: return
        current.progress.hide()
        app.util.ViewUtils.showMessage(this, getString(R.string.source_error))
    }

    /** Shows the chosen genre's first page, with the stored language and year. */
    fun selectGenre(position: Int) {
        // Returns until the genre list has arrived; retry and nextPage use the same check.
        if (!this::genreAdapter.isInitialized) return
        val binding = binding ?: return
        genreAdapter.selectedPosition = position
        genreAdapter.notifyDataSetChanged()
        binding.vodGenres.setSelection(position)
        // Stored so that the next time this view is created, it opens on this genre.
        requireContext().preferences.save("lastVodGenrePosition", position.encode())

        // A fresh list, published at once: VodListObserver attaches it with the loader showing,
        // and the pages that arrive are appended to it; a request still running adds no more.
        currentPage = 1
        binding.vodGridView.adapter = null
        vodVM.job.cancel()
        vodVM.setMovieList(ArrayList())
        // A count of 0 makes nextPage see no pages until the new count arrives.
        vodVM.page.value = 0
        vodVM.movieList.value = vodVM.movies
        loadingTimer.cancel()
        loadingTimer.start()

        // The id may be null; the else branch below then sends no genre field.
        val genreId = genreAdapter.getItem(position).id
        when (genreId) {
            // Favourites and the watched movies are asked for by their stored ids.
            FAVORITES, CONTINUE_TO_WATCH -> coroutineScope.launch {
                val ids = if (genreId == FAVORITES) vodVM.loadFavVodIds() else vodVM.loadWatchedVodIds()
                if (ids.isEmpty()) {
                    // Nothing to ask for: the empty list is published again, which shows "no content".
                    vodVM.movieList.value = vodVM.movies
                } else {
                    // Only the first page is asked for, because nextPage never pages these two.
                    // The ids go as one field, e.g. "12,40,7".
                    vodVM.getMovieList(requestParams(1, "") + ("ids" to ids.joinToString(",")))
                }
            }
            else -> vodVM.getMovieList(requestParams(1, if (genreId == null || genreId < 0) "" else genreId.toString()))
        }
    }

    /** Asks for the next page of the selected genre while one is left and the last has arrived. */
    private fun nextPage() {
        if (!loading || !this::genreAdapter.isInitialized) return
        // A genre with a null id is never paged.
        val genreId = genreAdapter.getItem(genreAdapter.selectedPosition).id ?: return
        if (genreId == FAVORITES || genreId == CONTINUE_TO_WATCH) return
        // page holds the total movie count. Rounding up gives the page count, e.g. 45 movies give
        // (45 + 19) / 20 = 3 pages. A null or zero count gives 0, so nothing is asked for.
        val pages = ((vodVM.page.value ?: 0) + PAGE_SIZE - 1) / PAGE_SIZE
        if (currentPage >= pages) return
        // loading goes false before the request, so further triggers return until the page
        // arrives. currentPage is raised first, so page 2 follows page 1.
        loading = false
        currentPage++
        vodVM.getMovieList(requestParams(currentPage, if (genreId < 0) "" else genreId.toString()))
    }

    /** The form fields of a movie list request: the device's fields, the page and the filters. */
    fun requestParams(page: Int, genre: String): Map<String, String> {
        val prefs = requireContext().preferences
        val language = prefs.getString("lastVodLanguage", "")!!.decode<DralatraLanguage>()
        val year = prefs.getString("lastVodYear", "")!!.decode<DralatraYear>()
        // A copy, so adding the page and filters never changes dralatraRequestDependency.params.
        val params = HashMap(dralatraRequestDependency.params)
        params["page"] = page.toString()
        if (genre.isNotEmpty()) params["genre"] = genre
        // With nothing stored, the language goes as 0 and the year as "All".
        params["language"] = (language?.id ?: 0).toString()
        params["year"] = year?.year ?: "All"
        return params
    }

    /** Loads the selected genre again. */
    fun retry() {
        // A negative selectedPosition retries the first genre.
        if (this::genreAdapter.isInitialized) selectGenre(maxOf(genreAdapter.selectedPosition, 0))
    }

    /** Shows the genre list in place of its vertical label, and focuses it. */
    fun showFilter() {
        val binding = binding ?: return
        binding.vodVerticalText.hide()
        binding.vodGenres.show()
        binding.vodGenres.requestFocus()
    }

    /** Shows the genre list, or collapses it into its vertical label and focuses the grid. */
    fun toggleFilter() {
        val binding = binding ?: return
        if (binding.vodGenres.isVisible) {
            binding.vodGenres.hide()
            binding.vodVerticalText.show()
            binding.vodGridView.requestFocus()
        } else {
            showFilter()
        }
    }

    override fun onKeyDown(event: KeyEventMessage) {
        // Keys act on release, so a held key acts once.
        if (event.keyEvent?.action != KeyEvent.ACTION_UP || binding == null) return
        when (event.keyCode) {
            KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_PROG_RED -> navigate(R.id.action_vodFragment_to_vodLanguageFragment)
            KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PROG_GREEN -> navigate(R.id.action_vodFragment_to_vodYearFragment)
            KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_PROG_YELLOW -> navigate(R.id.action_vodFragment_to_vodSearchFragment)
            // Opens the list only while it is collapsed and the grid does not hold the focus.
            KeyEvent.KEYCODE_DPAD_LEFT -> if (binding!!.vodVerticalText.isVisible && !binding!!.vodGridView.isFocused) showFilter()
        }
    }

    companion object {
        /**
         * Ids below 0 are never sent as the genre field. These two are fetched by their stored ids
         * and not paged.
         */
        const val FAVORITES = -2
        const val CONTINUE_TO_WATCH = -3
        /**
         * Used only to turn the total movie count into a page count.
         */
        const val PAGE_SIZE = 20
        const val LOADING_TIMEOUT_MS = 30_000L
    }
}
