package app.common.util.outline;

import b1.b.a.a.GsonHelper;

/** R8's outline class under the name SerieContentSerializer gives it. */
public final class Outline extends GsonHelper {
    /**
     * Private, so no instance can be made outside this class.
     */
    private Outline() {
    }
}
