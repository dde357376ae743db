/*
 * Stand-in for budiyev's CodeScanner (com.budiyev.android:code-scanner), which is not on Maven
 * Central: only the members the program calls. It opens no camera and scans nothing.
 */
package com.budiyev.android.codescanner;

import android.content.Context;

/** The scanner over a CodeScannerView; here no preview starts and no code is ever decoded. */
public final class CodeScanner {
    public CodeScanner(Context context, CodeScannerView view) {
    }

    /** The callback for decoded codes; never called here. */
    public void setDecodeCallback(DecodeCallback callback) {
    }

    /** The callback for the scanner's errors; never called here. */
    public void setErrorCallback(ErrorCallback callback) {
    }

    /** Would open the camera and start decoding; does nothing here. */
    public void startPreview() {
    }

    /** Would release the camera; does nothing here. */
    public void releaseResources() {
    }
}
