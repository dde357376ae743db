/*
 * A BaseVM that exposes the injected RedIptvRepository under two names, redIptvRepository and
 * repository, both returning the same instance.
 */
package com.welvania.iptv.ui.view.settings

import android.content.Context
import com.welvania.iptv.base.BaseVM
import com.welvania.iptv.repository.RedIptvRepository
import dagger.hilt.android.qualifiers.ApplicationContext

class SettingsUserCodeVM
    constructor(
        @ApplicationContext context: Context,
        val redIptvRepository: RedIptvRepository
    ) : BaseVM() {
    /** The repository, under the name ActivationSubmitter reads. */
    val repository get() = redIptvRepository
}
