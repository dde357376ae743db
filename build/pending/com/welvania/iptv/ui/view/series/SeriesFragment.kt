package com.welvania.iptv.ui.view.series

import androidx.fragment.app.Fragment

/** Placeholder while the real screen is out of the build (build/pending). */
class SeriesFragment : Fragment()
