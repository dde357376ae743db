package util.json;

import b1.b.a.a.GsonHelper;

/** R8's outline class under the name VodLanguageItemClickListener gives it. */
public final class JsonHelper extends GsonHelper {
    /**
     * Never instantiated; only the statics inherited from GsonHelper are used.
     */
    private JsonHelper() {
    }
}
