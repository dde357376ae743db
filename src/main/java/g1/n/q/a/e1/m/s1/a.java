package g1.n.q.a.e1.m.s1;

import java.lang.reflect.Type;

import kotlin.reflect.KType;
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
        return h1.b.b.of(BuiltinSerializersKt.getNullable(serializer));
    }

    /** kotlinx.serialization's serializer(SerializersModule, Type) */
    public static h1.b.b I1(h1.b.m.a module, Type type) {
        return h1.b.b.of(SerializersKt.serializer(module.module, type));
    }

    /** kotlinx.serialization's serializer(SerializersModule, KType) */
    public static h1.b.b J1(h1.b.m.a module, KType type) {
        return h1.b.b.of(SerializersKt.serializer(module.module, type));
    }
}
