package h1.b.k;

/** kotlinx.serialization's BooleanSerializer under its minified name; b is its instance. */
public final class h extends h1.b.b.Wrapper<Boolean> {
    public static final h b = new h();

    /**
     * The one shared instance; the private constructor allows no other.
     */
    private h() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
