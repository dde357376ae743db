package z0.h.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** R8's merged class of fragment-ktx and core-ktx statics, under its minified name: the members the code calls. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class i {
    private i() {
    }

    /** FragmentViewModelLazyKt.createViewModelLazy */
    public static Lazy n(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        // The Lazy creates the view model on first access, using the producers at that point. A
        // null factoryProducer means the fragment's default factory.
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
    }
}
