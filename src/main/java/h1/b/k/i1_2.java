package h1.b.k;

/** kotlinx.serialization's StringSerializer under its minified name; b is its instance. */
public final class i1_2 extends h1.b.b.Wrapper<String> {
    public static final i1_2 b = new i1_2();

    /**
     * The one shared instance; the private constructor allows no other.
     */
    private i1_2() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
