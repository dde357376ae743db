package h1.b.k;

/** kotlinx.serialization's LongSerializer under its minified name; b is its instance. */
public final class m0 extends h1.b.b.Wrapper<Long> {
    public static final m0 b = new m0();

    /**
     * The one shared instance; the private constructor allows no other.
     */
    private m0() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
