package npdcc0.hidden;

/**
 * Stand-in for the native-code protector's hidden static initializers. It runs nothing.
 */
public final class Hidden0 {
    private Hidden0() {
    }

    public static void special_clinit_6_60(Class<?> clazz) {
    }
}
