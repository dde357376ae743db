package org.videolan.libvlc;

import android.content.Context;

/** Stand-in for LibVLC (not on the build's classpath): the members the live-TV screen uses; it plays nothing. */
public class LibVLC {
    public LibVLC(Context context) {
    }

    public void release() {
    }
}
