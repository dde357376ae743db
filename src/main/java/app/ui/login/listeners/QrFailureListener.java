/*
 * Receives scanner errors from the CodeScanner library. It hands the fragment and the exception to
 * a new QrFragment$onViewCreated$2$1, which it passes to g1.n.q.a.e1.m.s1.a.X0 together with
 * h1.a.e2.q.c and a LifecycleCoroutineScope taken from z0.q.k.c for the fragment.
 */
package app.ui.login.listeners;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.budiyev.android.codescanner.ErrorCallback;
import com.welvania.iptv.ui.view.login.QrFragment;
import com.welvania.iptv.ui.view.login.QrFragment$onViewCreated$2$1;

public final class QrFailureListener implements ErrorCallback {
    public final QrFragment fragment;

    public QrFailureListener(QrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(Exception exception) {
        LifecycleCoroutineScope scope = z0.q.k.c(fragment);
        g1.n.q.a.e1.m.s1.a.X0(scope, h1.a.e2.q.c, null,
                new QrFragment$onViewCreated$2$1(fragment, exception, null), 2, null);
    }
}
