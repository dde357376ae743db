package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** The component that outlives an activity's configuration changes; it builds the activity's component. */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    /** The singleton component, under both names the injecting code reads. */
    public final AppModule applicationComponent;
    public final AppModule singletonComponent;

    public ActivityRetainedComponentImpl(AppModule singletonComponent) {
        this.applicationComponent = singletonComponent;
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponentImpl(ActivityRetainedComponentImpl.this, activity);
            }
        };
    }
}
