package g1.n.q.a.e1.m.s1;

import java.lang.reflect.Type;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KType;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** R8's merged class of library statics, under its minified name: the members the code calls. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a {
    private a() {
    }

    /** kotlinx.serialization's nullable */
    public static h1.b.b B0(KSerializer serializer) {
        // The nullable serializer is returned as an h1.b.b, wrapped unless it already is one.
        return h1.b.b.of(BuiltinSerializersKt.getNullable(serializer));
    }

    /** kotlinx.serialization's serializer(SerializersModule, Type) */
    public static h1.b.b I1(h1.b.m.a module, Type type) {
        // Throws SerializationException when the module has no serializer for the type.
        return h1.b.b.of(SerializersKt.serializer(module.module, type));
    }

    /** kotlinx.serialization's serializer(SerializersModule, KType) */
    public static h1.b.b J1(h1.b.m.a module, KType type) {
        return h1.b.b.of(SerializersKt.serializer(module.module, type));
    }

    /** kotlinx.coroutines' launch$default: mask bits 1 and 2 leave the context and the start at their defaults */
    public static Job X0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        // Bit 1 of the mask replaces the context with EmptyCoroutineContext, and bit 2 replaces
        // the start with DEFAULT. For example, mask 1 keeps the given start, and mask 3 replaces
        // both.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
