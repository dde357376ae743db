package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;

/**
 * The singleton component's base, as Hilt's generated code has it: the entry point through which
 * each activity's retained component is built. AppModule is the component itself.
 */
public abstract class BaseModule implements SingletonComponent, dagger.hilt.internal.GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build() gives a new retained component over this same singleton component.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponent build() {
                // The cast throws ClassCastException unless this instance is an AppModule.
                return new ActivityRetainedComponentImpl((AppModule) BaseModule.this);
            }
        };
    }
}
