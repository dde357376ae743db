package h1.b.k;

/** kotlinx.serialization's PluginHelperInterfacesKt under its minified name. */
public final class x0_2 {
    /** EMPTY_SERIALIZER_ARRAY */
    public static final h1.b.b<?>[] a = new h1.b.b<?>[0];

    /**
     * a is one shared zero-length array, used where a serializer has no child or type-parameter
     * serializers.
     */
    private x0_2() {
    }
}
