/*
 * Fragment laid out by fragment_user_settings that puts the injected DeviceInfo into its binding
 * and observes login state from the LoginVM shared through nav_graph. It also attaches focus and
 * click listeners that receive the fragment itself. The click listener also gets an Intent aimed
 * at MainActivity. Nested companions hold shared date formats and a constant.
 */
package com.welvania.iptv.ui.view.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import app.di.modules.model.DeviceInfo
import app.iptv.core.ui.view.settings.CodeFocusChangeListener
import app.iptv.core.ui.view.settings.ContinueClickListener
import app.iptv.core.ui.view.settings.LoginStateObserver
import com.welvania.iptv.ui.MainActivity
import com.welvania.iptv.ui.view.splash.LoginVM
import com.rednobody.iptv.R
import java.text.SimpleDateFormat
import javax.inject.Inject

class UserSettingsFragment : Hilt_UserSettingsFragment(R.layout.fragment_user_settings) {

    @Inject
    lateinit var deviceInfo: DeviceInfo
    /**
     * Scoped to the nav_graph back stack entry, so destinations in that graph share one LoginVM
     * instance.
     */
    private val loginVM: LoginVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    @SuppressLint("SimpleDateFormat", "LogNotTimber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            data = deviceInfo
        }
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment lives on.
        loginVM.loginState.observe(viewLifecycleOwner, LoginStateObserver(this))
        binding!!.r.onFocusChangeListener = CodeFocusChangeListener(this)
        val intent = Intent(requireActivity(), MainActivity::class.java)
        binding!!.p.setOnClickListener(ContinueClickListener(this, intent))
    }

    @SuppressLint("SimpleDateFormat")
    abstract class DateFormats {
        companion object {
            /**
             * One shared instance per pattern: dashed year-month-day plus 24-hour time with
             * seconds here, and slashed date only below.
             */
            val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        }
    }

    companion object {
        const val initialValue = 0
    }
}
