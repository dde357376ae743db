/*
 * Starts the preview of the fragment's CodeScanner when the view is clicked. qrCodeReaderView must
 * be set before the first click, since it is used without a null check.
 */
package app.ui.login.listeners;

import android.view.View;

import com.budiyev.android.codescanner.CodeScanner;

import com.welvania.iptv.ui.view.login.QrFragment;

public final class QrStartClickListener implements View.OnClickListener {
    public final QrFragment fragment;

    public QrStartClickListener(QrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CodeScanner qrCodeReaderView = fragment.qrCodeReaderView;
        qrCodeReaderView.startPreview();
    }
}
