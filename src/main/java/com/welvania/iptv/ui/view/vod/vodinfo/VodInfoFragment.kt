package com.welvania.iptv.ui.view.vod.vodinfo

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.data.resource.Resource
import app.di.ui.databinding.VodInfoBinding
import app.player.adapters.MovieSubtitleAdapter
import app.player.adapters.MovieUrlAdapter
import app.vod.vodinfo.FavoriteClickListener
import app.vod.vodinfo.MovieDataObserver
import app.vod.vodinfo.PlayFromStartClickListener
import app.vod.vodinfo.PlaySourceClickListener
import app.vod.vodinfo.SourceListFocusClickListener
import app.vod.vodinfo.VodInfoBackKeyListener
import app.vod.vodinfo.VodSourceFocusListener
import app.vod.vodinfo.VodSourceItemClickListener
import app.vod.vodinfo.VodSubtitleItemClickListener
import app.vod.vodinfo.VodSubtitleShowClickListener
import com.melvetia.tmdb.Genre
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage
import com.welvania.iptv.api.models.dralatra.movies.MovieList
import com.welvania.iptv.database.local.entity.FavVod
import com.welvania.iptv.ui.view.vod.VodVM
import com.welvania.iptv.utils.hide
import com.welvania.iptv.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A movie's info dialog: the movie's own record (IMDb score, sources, subtitles), then TMDB's
 * details found by its IMDb id; play, continue (from the stored position), source and subtitle
 * choices, and the favourite key (4/blue).
 */
@AndroidEntryPoint
class VodInfoFragment : Hilt_VodInfoFragment() {
    private lateinit var binding: VodInfoBinding

    /** The movie as the list gave it (the grid's own item, so a favourite change shows there). */
    lateinit var movieItem: MovieList.Data
    lateinit var urlAdapter: MovieUrlAdapter
    lateinit var subtitleAdapter: MovieSubtitleAdapter
    /**
     * May stay unset; getLanguageName checks isInitialized before reading it.
     */
    lateinit var dralatraLanguages: List<DralatraLanguage>

    val viewModel: VodVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    /** What the player gets: the movie, the chosen source and subtitle, and where to start. */
    val playerArgs = Bundle()

    @JvmField
    var currentUrl: MovieList.Data.Url? = null

    @JvmField
    var selectedUrl: MovieList.Data.Url? = null

    @JvmField
    var selectedUrlIndex = 0

    @JvmField
    var selectedSourcePosition = 0

    @JvmField
    var selectedSubtitlePosition = 0

    @JvmField
    var subtitleUrl = ""

    /** After the back key closed the subtitle list: its button takes the focus again. */
    @JvmField
    val focusSubtitleButton: suspend CoroutineScope.() -> Unit = { binding.changeSubtitleButton.requestFocus() }

    /** After the back key closed the source list: its button takes the focus again. */
    @JvmField
    val focusSourceButton: suspend CoroutineScope.() -> Unit = { binding.changeSourceButton.requestFocus() }

    fun getBinding(): VodInfoBinding = binding

    fun getVod(): MovieList.Data = movieItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
        // The "movieItem" argument is required. If it is missing, creation throws, so movieItem is
        // always set before onViewCreated.
        movieItem = requireArguments().getParcelable("movieItem")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vod_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val backKeys = VodInfoBackKeyListener(this)
        val favorite = FavoriteClickListener(this)
        // This replaces the dialog's key listener. Keys 4 and blue are consumed here and never
        // reach the back-key listener.
        requireDialog().setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_4 || keyCode == KeyEvent.KEYCODE_PROG_BLUE) {
                // Only the key-up toggles, so one press flips the favourite once. The down event
                // still returns true, so it is swallowed. The listener must accept a null view.
                if (event.action == KeyEvent.ACTION_UP) favorite.onClick(null)
                true
            } else {
                // Every other key, back included, is handled by VodInfoBackKeyListener, and its
                // result decides whether the dialog consumes the key.
                backKeys.onKey(dialog, keyCode, event)
            }
        }
        binding.playButton.setOnClickListener(PlaySourceClickListener(this))
        binding.playButton.onFocusChangeListener = VodSourceFocusListener(this)
        binding.resumeButton.setOnClickListener(PlayFromStartClickListener(this))
        binding.changeSourceButton.setOnClickListener(SourceListFocusClickListener(this))
        binding.changeSubtitleButton.setOnClickListener(VodSubtitleShowClickListener(this))
        binding.vodSourceListview.onItemClickListener = VodSourceItemClickListener(this)
        binding.vodSubtitleListview.onItemClickListener = VodSubtitleItemClickListener(this)
        // The lists, the subtitle button and the info container start hidden. The progress bar
        // shows until MovieDataObserver or onMovieDetailsUnavailable reveals the content.
        binding.vodSourceListview.hide()
        binding.vodSubtitleListview.hide()
        binding.changeSubtitleButton.hide()
        binding.vodInfoContainer.hide()
        binding.frameProgressBar.show()
        viewLifecycleOwner.lifecycleScope.launch {
            // Continue is offered while the movie has a stored position (the player stores it on back).
            viewModel.vodHistory(movieItem.id!!.toLong()).collect {
                if (it == null) binding.resumeButton.hide() else binding.resumeButton.show()
            }
        }

        // Filled before the view is shown, so any play listener finds the movie already in the
        // bundle.
        playerArgs.putParcelable("movieItem", movieItem)
        // The view model outlives this dialog: the last movie's detail is not this one's.
        viewModel.movieDetail.value = Resource.loading(null)
        // Observed after the reset, so the first value this observer gets is loading, not a
        // previous movie's detail.
        viewModel.movieDetail.observe(viewLifecycleOwner, MovieDataObserver(this))
        // The result comes back only through movieDetail, to the observer above.
        viewModel.getMovieDetail(movieItem.id.toString())
    }

    /** The language's name, "Off" for the no-subtitle entry, or "" when the id is unknown. */
    fun getLanguageName(id: Int?): String {
        // Checked before the language list, so "Off" shows even when no languages are loaded.
        // NO_SUBTITLE must differ from every real language id, or that language would show as Off.
        if (id == NO_SUBTITLE) return getString(R.string.off)
        if (!this::dralatraLanguages.isInitialized) return ""
        return dralatraLanguages.firstOrNull { it.id == id }?.name ?: ""
    }

    /** TMDB has nothing for this movie: the list's own record is shown without its details. */
    fun onMovieDetailsUnavailable() {
        // The layout shows this message in place of the details. The cover is the list's own
        // picture.
        binding.error = getString(R.string.no_content)
        binding.cover = movieItem.picture
        binding.vodInfoContainer.show()
        binding.playButton.requestFocus()
        binding.frameProgressBar.hide()
    }

    /** Stores the favourite flag FavoriteClickListener flipped; [added] is the flag before it. */
    fun addToFav(added: Boolean) {
        val vodId = movieItem.id!!.toLong()
        // Runs in the fragment's scope, not the view's, so the change is still stored if the view
        // is destroyed first.
        lifecycleScope.launch {
            if (added) viewModel.removeFavVod(vodId) else viewModel.addFavVod(FavVod(vodId = vodId))
            // Shown only after the store call has returned.
            app.util.ViewUtils.showMessage(
                this@VodInfoFragment, getString(if (added) R.string.removed_from_fav else R.string.added_to_fav)
            )
            // The movies grid redraws its favourite icons (VodAdapterChangeObserver).
            viewModel.favorite.value = false
        }
    }

    companion object {
        /** Read by the dialog's listeners (their class constant). */
        const val BASE_CONSTANT = 0

        /** The language id of the subtitle list's "off" entry. */
        const val NO_SUBTITLE = -2121

        /** A TMDB genre as the details show it (MovieDetailObserver's list of names). */
        @JvmField
        val genreName: (Genre) -> CharSequence = { it.name ?: "" }
    }
}
