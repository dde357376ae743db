/*
 * Holds the singleton component for one activity across configuration changes and creates that
 * activity's components on request. Its single lifecycle object is made at construction and
 * returned on every request. Each activity component it builds gets this retained component as its
 * parent, so all of them share one singleton component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/** The component that outlives an activity's configuration changes; it builds the activity's component. */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, dagger.hilt.internal.GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /** The singleton component, under both names the injecting code reads. */
    public final AppModule applicationComponent;
    public final AppModule singletonComponent;

    /**
     * Created once per retained component; getActivityRetainedLifecycle hands back this same
     * instance every time.
     */
    private final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    public ActivityRetainedComponentImpl(AppModule singletonComponent) {
        // Both fields get the same object, so code reading either name sees identical
        // dependencies.
        this.applicationComponent = singletonComponent;
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A fresh builder per call. activity must be called before build; otherwise the activity
        // component holds null, and its getHiltInternalFactoryFactory throws when it calls
        // getApplication on it.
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

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }
}
