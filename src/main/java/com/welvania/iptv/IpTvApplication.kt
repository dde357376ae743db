package com.welvania.iptv

import android.app.Application

/** The application: the process-wide root that the activities and the DI graph start from. */
class IpTvApplication : Application()
