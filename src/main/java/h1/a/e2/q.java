package h1.a.e2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' MainDispatcherLoader under its minified name: the member the code reads. */
public final class q {
    /**
     * No instances. The field c is resolved once, when this class is first initialized.
     */
    private q() {
    }

    /** MainDispatcherLoader.dispatcher (Dispatchers.Main) */
    public static final MainCoroutineDispatcher c = Dispatchers.getMain();
}
