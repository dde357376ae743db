/*
 * Stand-in for budiyev's CodeScanner (com.budiyev.android:code-scanner), which is not on Maven
 * Central: only the members the program calls. It opens no camera and scans nothing.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view the scanner shows its preview in; here an empty frame. */
public final class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
