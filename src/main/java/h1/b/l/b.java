/*
 * Adapts a library Json to the StringFormat interface h and to the short names a and b, and hands
 * all encoding and decoding straight to that Json. The constructor also wraps the Json's
 * serializers module in a Configuration, so other code can reach it through b.k or b_3.k.
 */
package h1.b.l;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

/** kotlinx.serialization's Json under its minified name, over the library's Json. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b implements h1.b.h {
    public final Json json;
    /** Json.configuration, whose field k is the serializers module; also read as b_3. */
    public final Configuration b;
    public final Configuration b_3;

    public b(Json json) {
        this.json = json;
        this.b = new Configuration(new h1.b.m.a(json.getSerializersModule()));
        // b_3 points to the same Configuration object as b, so both read the same module.
        this.b_3 = this.b;
    }

    /** decodeFromString */
    public Object a(DeserializationStrategy deserializer, String string) {
        return json.decodeFromString(deserializer, string);
    }

    /** encodeToString */
    public String b(SerializationStrategy serializer, Object value) {
        // This shares its name with the field b. Java tells them apart by call syntax: b(...)
        // encodes, while b.k reads the module.
        return json.encodeToString(serializer, value);
    }

    @Override
    public SerializersModule getSerializersModule() {
        return json.getSerializersModule();
    }

    @Override
    public <T> String encodeToString(SerializationStrategy<? super T> serializer, T value) {
        return json.encodeToString(serializer, value);
    }

    @Override
    public <T> T decodeFromString(DeserializationStrategy<? extends T> deserializer, String string) {
        return json.decodeFromString(deserializer, string);
    }

    public static final class Configuration {
        public final h1.b.m.a k;

        public Configuration(h1.b.m.a k) {
            this.k = k;
        }
    }
}
