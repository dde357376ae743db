/*
 * Holds one process-wide AtomicBoolean that starts false.
 */
package app.startup;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StartupFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
