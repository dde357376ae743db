/*
 * Takes a ZXing Result and, like QrFailureListener, hands it with the fragment to a new
 * QrFragment$onViewCreated$1$1, which is passed to g1.n.q.a.e1.m.s1.a.X0 with a
 * LifecycleCoroutineScope for the fragment. It implements no callback interface, so handleResult
 * must be called directly.
 */
package app.ui.login.listeners;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.zxing.Result;
import com.welvania.iptv.ui.view.login.QrFragment;
import com.welvania.iptv.ui.view.login.QrFragment$onViewCreated$1$1;

public final class QrResultHandler {
    public final QrFragment fragment;

    public QrResultHandler(QrFragment fragment) {
        this.fragment = fragment;
    }

    public final void handleResult(Result result) {
        LifecycleCoroutineScope scope = z0.q.k.c(fragment);
        g1.n.q.a.e1.m.s1.a.X0(scope, h1.a.e2.q.c, null,
                new QrFragment$onViewCreated$1$1(fragment, result, null), 2, null);
    }
}
