package app.ui.splash.flow

import com.welvania.iptv.api.models.access.AccessInfo

/** What the access check returns. */
typealias Login = AccessInfo
