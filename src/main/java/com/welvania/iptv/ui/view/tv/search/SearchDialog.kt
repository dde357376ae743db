/*
 * Shows a full-screen-styled search dialog with a text field and a cancel label. onCreate sets the
 * theme, onCreateView inflates and binds the layout, and onViewCreated sets the window animation
 * and wires the listeners. Each text change schedules a SearchDelayedFilter to run 500 ms later,
 * and every showing starts with an empty field.
 */
package com.welvania.iptv.ui.view.tv.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welvania.iptv.databinding.DialogSearchBinding
import com.rednobody.iptv.R

class SearchDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated and
     * onStart, so those two may read it.
     */
    private lateinit var binding: DialogSearchBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.dialog_search, container, false)
        binding = DialogSearchBinding.bind(view)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A style of 0 is DialogFragment.STYLE_NORMAL, and it must be set here because it only
        // takes effect on a dialog that has not been created yet.
        setStyle(0, R.style.DialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // Start every showing with an empty search field
        binding.editSearch?.let {
            it.text?.clear()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // requireDialog throws IllegalStateException if the fragment is used without a dialog.
        requireDialog().window?.run {
            setWindowAnimations(R.style.DialogAnimation)
        }

        // Focus goes to the search field first, so the keyboard and remote input reach it at once.
        binding.editSearch.requestFocus()
        binding.txtCancel.setOnClickListener(SearchClickListener(this@SearchDialog))
        binding.txtCancel.onFocusChangeListener = SearchFocusChangeListener
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            @SuppressLint("LogNotTimber")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                println("Text [$s]")
                Log.e("ON", "EDITTEXT")
                // Run the filter half a second after the change
                binding.editSearch.postDelayed(
                    SearchDelayedFilter(this@SearchDialog),
                    500L
                )

                if (binding.editSearch.hasFocus()) {
                    binding.editSearch.text.toString().compareTo("")
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        binding.editSearch.onFocusChangeListener = SearchFocusListener(this@SearchDialog)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
