package org.videolan.libvlc;

import android.net.Uri;

/** Stand-in for LibVLC's Media (see {@link LibVLC}): the members the live-TV screen calls; it opens nothing. */
public class Media {
    public Media(LibVLC libVLC, Uri uri) {
    }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {
    }

    public void addOption(String option) {
    }

    public void release() {
    }
}
