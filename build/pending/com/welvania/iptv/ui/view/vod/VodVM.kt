package com.welvania.iptv.ui.view.vod

import androidx.lifecycle.ViewModel

/** Placeholder while the real view model is out of the build (build/pending). */
class VodVM : ViewModel()
