package com.welvania.iptv.ui.view.tv

import androidx.fragment.app.Fragment

/** Placeholder while the real screen is out of the build (build/pending). */
class TvFragment : Fragment()
