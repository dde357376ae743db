package com.welvania.iptv.ui.view.menu

import androidx.fragment.app.Fragment

/** Placeholder while the real screen is out of the build (build/pending). */
class MenuFragment : Fragment()
