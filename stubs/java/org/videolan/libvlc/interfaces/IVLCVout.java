package org.videolan.libvlc.interfaces;

/** Stand-in for LibVLC's video output (see {@link org.videolan.libvlc.LibVLC}): the member the live-TV screen calls. */
public interface IVLCVout {
    void setWindowSize(int width, int height);
}
