package npdcc0;

/**
 * Stand-in for the native-code protector's loader. The real one registers the hidden native
 * bodies of a protected class; this one binds nothing, so InitActivity's bodies stay absent.
 */
public final class DtcLoader {
    private DtcLoader() {
    }

    public static void registerNativesForClass(int index, Class<?> clazz) {
    }
}
