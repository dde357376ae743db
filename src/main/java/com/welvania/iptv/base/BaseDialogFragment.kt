/*
 * Gives dialogs a data-binding layout and a shared theme. The layout is inflated per view, and the
 * binding exists only while the view does. It is null before onCreateView and after onDestroyView.
 */
package com.welvania.iptv.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.rednobody.iptv.R

open class BaseDialogFragment<T : ViewDataBinding>(
    @LayoutRes private val layoutResId: Int,
) : DialogFragment() {
    private var mBinding: T? = null
    /**
     * Read-only view of mBinding, null outside the view's lifetime.
     */
    val binding get() = mBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        // Ties binding observers to the view's lifecycle, so LiveData updates stop once the view
        // is destroyed.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style must be set before the dialog is built.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DialogTheme
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold a destroyed view.
        mBinding = null
    }
}
