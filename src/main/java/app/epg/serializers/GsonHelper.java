package app.epg.serializers;

import java.util.List;

/**
 * R8's outline class under the name these serializers give it: the default-value tests of their
 * list elements, whose default is an empty ArrayList.
 */
public final class GsonHelper {
    private GsonHelper() {
    }

    /** True for an empty list, false for null: an explicit null is not the default and is written. */
    public static boolean isEmpty(List<?> list) {
        return list != null && list.isEmpty();
    }

    /** True for null or an empty list. */
    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
