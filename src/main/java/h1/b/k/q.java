package h1.b.k;

/** kotlinx.serialization's DoubleSerializer under its minified name; b is its instance. */
public final class q extends h1.b.b.Wrapper<Double> {
    public static final q b = new q();

    /**
     * The one shared instance; the private constructor allows no other.
     */
    private q() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
