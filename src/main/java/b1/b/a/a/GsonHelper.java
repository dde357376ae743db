package b1.b.a.a;

/** R8's outline class under its minified name: the members the code calls. */
public final class GsonHelper {
    private GsonHelper() {
    }

    /** new StringBuilder(s) */
    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder(s);
    }
}
