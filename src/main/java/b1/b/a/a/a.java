package b1.b.a.a;

import java.util.List;

/** R8's outline class under its minified name: the members the code calls. */
public final class a {
    private a() {
    }

    /** The serializers' default test for a list field: equal to an empty list (null is not). */
    public static boolean Q(List<?> list) {
        return GsonHelper.isEmpty(list);
    }

    /** The outline of (list?.size ?: 0) - n, as the players count a list's last index. */
    public static int m(List<?> list, int n) {
        return (list == null ? 0 : list.size()) - n;
    }
}
