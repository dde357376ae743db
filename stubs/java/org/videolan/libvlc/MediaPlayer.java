package org.videolan.libvlc;

import org.videolan.libvlc.interfaces.IVLCVout;

/** Stand-in for LibVLC's MediaPlayer: holds the media and the playing flag; it decodes nothing. */
public class MediaPlayer {
    private Media media;
    private boolean playing;
    private final IVLCVout vout = (width, height) -> { };

    public MediaPlayer(LibVLC libVLC) {
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void setAspectRatio(String aspect) {
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public Media getMedia() {
        return media;
    }

    public void play() {
        playing = media != null;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        playing = false;
    }
}
