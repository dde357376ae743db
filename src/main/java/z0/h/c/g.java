package z0.h.c;

import android.content.Context;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

/** androidx.core's FileProvider under its minified name: the member the code calls. */
public final class g {
    private g() {
    }

    /**
     * FileProvider.getPathStrategy(context, authority): the provider's roots as its paths XML
     * declares them (a private member, reached by reflection; it fails as FileProvider does when no
     * provider has the authority).
     */
    @SuppressWarnings("unchecked")
    public static f a(Context context, String authority) {
        try {
            Method getPathStrategy = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
            // getPathStrategy is private, so access must be opened before invoke.
            getPathStrategy.setAccessible(true);
            // The method is static, so the receiver is null.
            Object strategy = getPathStrategy.invoke(null, context, authority);
            Field roots = strategy.getClass().getDeclaredField("mRoots");
            roots.setAccessible(true);
            return new f(authority, (HashMap<String, File>) roots.get(strategy));
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Unwraps the provider's own exception so callers see it directly, for example for an
            // unknown authority.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            // Any other reflection failure becomes an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
