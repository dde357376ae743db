package z0.q;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** R8's merged class of lifecycle-ktx statics, under its minified name: the members the code calls. */
public final class k {
    private k() {
    }

    /** LifecycleOwnerKt.getLifecycleScope (lifecycleScope) */
    public static LifecycleCoroutineScope c(LifecycleOwner owner) {
        // The scope follows the owner's lifecycle and is cancelled when the owner is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
