package com.welvania.iptv.base

import androidx.lifecycle.ViewModel

/** The base of the VOD ("Dralatra") view models. */
open class BaseDralatraVM : ViewModel()
