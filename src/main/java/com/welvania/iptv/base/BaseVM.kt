package com.welvania.iptv.base

import androidx.lifecycle.ViewModel

/** The base of the app's view models. */
open class BaseVM : ViewModel()
