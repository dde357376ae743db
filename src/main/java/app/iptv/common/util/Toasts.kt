package app.iptv.common.util

import androidx.fragment.app.Fragment
import app.util.ViewUtils

/** A short toast in the fragment's context (ViewUtils.showToast). */
fun Fragment.showToast(message: String) = ViewUtils.showToast(this, message)
