/*
 * Stand-in for budiyev's CodeScanner (com.budiyev.android:code-scanner), which is not on Maven
 * Central: only the members the program calls. It opens no camera and scans nothing.
 */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/** Called with each decoded code. */
public interface DecodeCallback {
    void onDecoded(Result result);
}
