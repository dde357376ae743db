package app.support;

/** R8's outline class (b1.b.a.a.GsonHelper) under the name the series year and language listeners give it. */
public final class GsonHelper extends b1.b.a.a.GsonHelper {
    /**
     * The constructor is private: the class only carries the parent's statics under this name.
     */
    private GsonHelper() {
    }
}
