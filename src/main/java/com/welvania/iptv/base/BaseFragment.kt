/*
 * Base for data-bound screens. It inflates the layout, records which main menu entry the user last
 * reached, and receives key events over EventBus. Each view creation writes the menu position to
 * preferences. Key messages arrive only between onStart and onStop, and are passed to the
 * overridable onKeyDown and handleKeyUp hooks.
 */
package com.welvania.iptv.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.iptv.core.event.KeyEventMessage
import app.iptv.core.util.decode
import app.iptv.core.util.encode
import app.iptv.core.util.preferences
import app.iptv.core.util.save
import com.welvania.iptv.ui.view.kids.KidsFragment
import com.welvania.iptv.ui.view.series.SeriesFragment
import com.welvania.iptv.ui.view.settings.SettingsFragment
import com.welvania.iptv.ui.view.tv.TvFragment
import com.welvania.iptv.ui.view.vod.VodFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseFragment<T : ViewDataBinding>(
    @LayoutRes private val layoutResId: Int,
) : Fragment() {
    /** A field, as the Java listeners read it (`fragment.binding`). */
    @JvmField
    var binding: T? = null
    /**
     * This is the fragment's scope, not the view's, so its coroutines outlive a destroyed view
     * until the fragment itself is destroyed.
     */
    @JvmField
    val coroutineScope: LifecycleCoroutineScope = lifecycleScope

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        // Stops binding observers with the view rather than with the fragment.
        binding!!.lifecycleOwner = viewLifecycleOwner

        // Menu screens store their own position; any other screen keeps the stored one
        val mLastPosition= when(this.javaClass){
            // A SeriesFragment, for example, resolves to 2, which is encoded and saved below.
            TvFragment::class.java -> {0}
            VodFragment::class.java -> {1}
            SeriesFragment::class.java -> {2}
            KidsFragment::class.java -> {3}
            SettingsFragment::class.java -> {4}
            else -> {
                // Rewrites the stored value unchanged, so opening a non-menu screen leaves the
                // last menu position intact.
                this.requireContext().preferences.getString("lastMenuPosition","")!!.decode<Int>()
            }
        }

        this.requireContext().preferences.run {
            // Runs on every view creation, so returning to a screen refreshes the stored position.
            save("lastMenuPosition",mLastPosition.encode())
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Keys reach the screen from its start to its stop (EventBus throws on a second registration). */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so a stopped screen receives no key events.
        EventBus.getDefault().unregister(this)
    }



    /**
     * No-op by default, and subclasses override it to react to key releases.
     */
    open fun handleKeyUp(event: KeyEventMessage) {

    }

    @Subscribe
    fun baseOnKeyDown(event: KeyEventMessage) {
        onKeyDown(event)
    }

    @Subscribe
    fun baseOnKeyUp(event: KeyEventMessage) {
        handleKeyUp(event)
    }

    /**
     * No-op by default, and subclasses override it to react to key presses.
     */
    open fun onKeyDown(event: KeyEventMessage) {
    }

}
