package org.videolan.libvlc.interfaces;

/** Stand-in for LibVLC's video output: the member the live-TV screen uses. */
public interface IVLCVout {
    void setWindowSize(int width, int height);
}
