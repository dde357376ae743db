package n1.a;

import timber.log.Timber;

/** Timber under its minified name: the calls the code makes. */
public final class b {
    private b() {
    }

    /** Timber.e(throwable) */
    public static void a(Throwable throwable) {
        // Timber logs only through planted trees. With none planted, d() returns 0 and these calls
        // do nothing.
        Timber.e(throwable);
    }

    /** Timber.e(message) */
    public static void a(String message) {
        Timber.e(message);
    }

    /** Timber.e(throwable, message) */
    public static void b(Throwable throwable, String message) {
        Timber.e(throwable, message);
    }

    /** Timber.d(throwable, message) */
    public static void c(Throwable throwable, String message) {
        // This one logs at debug level, unlike the error-level a and b.
        Timber.d(throwable, message);
    }

    /** Timber.treeCount() */
    public static int d() {
        return Timber.treeCount();
    }
}
