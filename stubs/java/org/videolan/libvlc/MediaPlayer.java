package org.videolan.libvlc;

import org.videolan.libvlc.interfaces.IVLCVout;

/** Stand-in for LibVLC's MediaPlayer (see {@link LibVLC}): the members the live-TV screen calls; it decodes nothing. */
public class MediaPlayer {
    /**
     * Window sizes given here are dropped, whereas LibVLC's vout applies them to its video output.
     */
    private final IVLCVout vout = (width, height) -> { };

    public MediaPlayer(LibVLC libVLC) {
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void setAspectRatio(String aspect) {
    }

    public void setMedia(Media media) {
    }

    public void play() {
    }

    public void stop() {
    }

    public void release() {
    }
}
