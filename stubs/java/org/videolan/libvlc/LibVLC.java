package org.videolan.libvlc;

import android.content.Context;

/**
 * Stand-in for LibVLC (org.videolan.android:libvlc-all), whose native renderer cannot load on this
 * host: the members the live-TV screen calls. It loads nothing and plays nothing.
 */
public class LibVLC {
    public LibVLC(Context context) {
    }

    public void release() {
    }
}
