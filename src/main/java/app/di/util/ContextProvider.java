package app.di.util;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/** Hilt's application-context provider under the name the DI code gives it. */
public final class ContextProvider {
    /**
     * This class is a static holder and is never instantiated.
     */
    private ContextProvider() {
    }

    public static Context provideContext(ApplicationContextModule module) {
        // Delegates to Hilt's generated factory, which returns the context the module holds.
        return ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }
}
