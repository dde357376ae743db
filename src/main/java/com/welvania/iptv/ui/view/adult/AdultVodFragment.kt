/*
 * Shows the adult VOD screen for a TV remote, with a list of genres next to a list of movies. Both
 * lists come from a view model shared across the navigation graph, and new data from it rebuilds
 * the adapters. The fragment keeps the last genre the user moved to in a field. It selects that
 * genre again when the genres reload, and scrolls back to it when the vertical text gets focus.
 * The back button, the 1 key and the red key all go to the adult live screen.
 */
package com.welvania.iptv.ui.view.adult

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.rednobody.iptv.R
import app.di.ui.databinding.FragmentAdultVodBinding
import com.welvania.iptv.base.BaseFragment
import app.iptv.core.event.KeyEventMessage as KeyEventWrapper
import com.welvania.iptv.utils.hide as hideView
import com.welvania.iptv.utils.navigate as navigateTo
import com.welvania.iptv.utils.show as showView
import com.welvania.iptv.prefs.PrefHelper
import com.welvania.iptv.ui.view.adult.adapter.AdultVodAdapter
import com.welvania.iptv.ui.view.adult.adapter.VodGenreAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.adult.listeners.AdultGenreItemClickListener
import com.welvania.iptv.network.dralatra.DralatraRequestDependency
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AdultVodFragment  : Hilt_AdultVodFragment<FragmentAdultVodBinding>(R.layout.fragment_adult_vod) {

    lateinit var adultGenreAdapter: VodGenreAdapter
    private lateinit var adultAdapter: AdultVodAdapter
    /**
     * Scoped to nav_graph, so one instance and its loaded lists live as long as the graph, not
     * just this fragment.
     */
    private val adultVM: AdultVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    /** The VOD requests' device fields, set by the Hilt base. */
    lateinit var dralatraRequestDependency: DralatraRequestDependency

    /** The screen's view model, as the genre click reads it. */
    fun getViewModel() = adultVM

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Using the fragment as the lifecycle owner removes this callback when the fragment is
        // destroyed, and while it is active the usual back behaviour is replaced.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateTo(R.id.action_adultVodFragment_to_adultLiveFragment)
            }
        })

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.adultGenres.apply {
            onItemClickListener = AdultGenreItemClickListener(this@AdultVodFragment)
            onItemSelectedListener = genreSelectionListener
        }

        binding!!.adultVerticalText.onFocusChangeListener = textViewOnFocusChangeListener

        binding!!.adultVodList.onItemClickListener = adultItemClickListener

        // A new adapter is built for every list that is posted, so the movie list starts again
        // from the top each time.
        adultVM.adultList.observe(viewLifecycleOwner){
            adultAdapter = AdultVodAdapter(it)
            binding!!.adultVodList.adapter = adultAdapter
        }

        adultVM.run {
            // Genres are fetched only if the shared view model has none cached, so coming back to
            // this screen does not load them again.
            if (genres.value?.data == null){
                getAdultGenres()
            }
            genres.observe(viewLifecycleOwner){
                // An emission with null data keeps the current adapter and selection as they are.
                val list = it.data ?: return@observe
                adultGenreAdapter = VodGenreAdapter(list)
                binding!!.adultGenres.adapter = adultGenreAdapter
                // The position is read before the coroutine starts, so the selection uses the
                // genre tracked when this emission arrived.
                val position = selectedGenrePosition
                lifecycleScope.launch {
                    binding!!.adultGenres.setSelection(position)
                }
            }
        }

        // Returning false lets the header's touches pass on to the usual handling.
        binding!!.adultHeader.headerView.setOnTouchListener{ _, _ -> false }
        binding!!.adultVerticalText.setOnTouchListener{ _, _ ->
            lifecycleScope.launch {
                // The saved genre position restores focus, selection and scroll of the genre list
                binding!!.adultGenres.requestFocus(PrefHelper.get<Int>(requireContext(), "lastAdultGenrePosition"))
                binding!!.adultGenres.setSelection(PrefHelper.get<Int>(requireContext(), "lastAdultGenrePosition"))
                binding!!.adultGenres.smoothScrollToPosition(PrefHelper.get<Int>(requireContext(), "lastAdultGenrePosition"))
            }
            // The touch is not consumed, so the view still handles it in its usual way.
            false
        }



    }


    private val genreClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        adultVM.selectedGenre.value = position
    }

    /**
     * Stays -1 until the genre list reports a selection; after that it is reused whenever the
     * genres load again.
     */
    @JvmField
    var selectedGenrePosition = -1
    private val genreSelectionListener = object : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
            selectedGenrePosition = position
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    }
    /**
     * When the vertical text gets focus, focus moves to the genre list and the list scrolls to the
     * tracked genre.
     */
    private val textViewOnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            lifecycleScope.launch {
                binding!!.adultGenres.requestFocus()
                binding!!.adultGenres.smoothScrollToPosition(selectedGenrePosition)
            }
        }
    }
    private val adultItemClickListener =  AdapterView.OnItemClickListener {
            _, _, _, _ ->
    }

    /**
     * Only ACTION_DOWN is handled, so each press is acted on once and key releases are ignored.
     */
    override fun onKeyDown(event: KeyEventWrapper) {
        val keyEvent = event.keyEvent!!
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_UP ->{}
                // adultGenreAdapter is lateinit, so it is only read once genres have loaded.
                KeyEvent.KEYCODE_DPAD_DOWN ->{ if (::adultGenreAdapter.isInitialized) adultGenreAdapter.count }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {

                    // If the vertical text is not shown, the genre list is shown and focus moves
                    // to the movie list.
                    if (binding!!.adultVerticalText.visibility != View.VISIBLE) {
                        binding!!.adultVerticalText.hideView()
                        binding!!.adultGenres.showView()
                        binding!!.adultVodList.requestFocus()

                    }
                }
                // The 1 key and the red program key both lead to the same screen as the back
                // button.
                KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_PROG_RED -> {
                    navigateTo(R.id.action_adultVodFragment_to_adultLiveFragment)
                }


            }
        }

    }






    companion object {
        private const val defaultPosition: Int = 0
    }

}
