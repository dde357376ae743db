package app.common.utils.helpers;

import java.util.List;

/** R8's outline class (b1.b.a.a.a) under the name these files give it: the members they call. */
public final class GsonHelper {
    private GsonHelper() {
    }

    /** The serializers' default test for a list field: equal to an empty list (null is not). */
    public static boolean isEmptyList(List<?> list) {
        return list != null && list.isEmpty();
    }
}
