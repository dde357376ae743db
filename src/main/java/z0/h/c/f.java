package z0.h.c;

import java.io.File;
import java.util.HashMap;

/** androidx.core's FileProvider.SimplePathStrategy under its minified name: the fields the code reads. */
public final class f {
    /** SimplePathStrategy.mAuthority */
    public final String a_3;
    /** SimplePathStrategy.mRoots: each configured root's name and directory */
    public final HashMap<String, File> b;

    public f(String authority, HashMap<String, File> roots) {
        this.a_3 = authority;
        // roots is the strategy's own map, not a copy.
        this.b = roots;
    }
}
