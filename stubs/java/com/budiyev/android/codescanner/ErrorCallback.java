/*
 * Stand-in for budiyev's CodeScanner (com.budiyev.android:code-scanner), which is not on Maven
 * Central: only the members the program calls. It opens no camera and scans nothing.
 */
package com.budiyev.android.codescanner;

/** Called when the scanner fails (the library's 1.x form, taking an Exception, as the program implements it). */
public interface ErrorCallback {
    void onError(Exception error);
}
