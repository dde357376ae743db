package h1.b.k;

/** kotlinx.serialization's IntSerializer under its minified name; b is its instance. */
public final class c0 extends h1.b.b.Wrapper<Integer> {
    /**
     * The one shared instance; the private constructor allows no other.
     */
    public static final c0 b = new c0();

    private c0() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
