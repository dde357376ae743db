/*
 * Ties one activity to the retained component that built it and serves Hilt's activity and
 * fragment entry points. A view-model factory is assembled on each call from the singleton
 * component, reached through the retained component, with the application taken from the activity.
 * Fragment components come from a builder that records the fragment and then wraps it together
 * with this activity component, so every fragment reaches the same singleton component as its
 * activity.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * An activity's component: it builds its fragments' components, and gives the activity and its
 * fragments their default view-model factories, which build the app's view models.
 */
public final class ActivityComponentImpl implements AppComponent, ActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint {
    /**
     * The parent retained component; both the view-model factory and each fragment component reach
     * the singleton component through it.
     */
    public final ActivityRetainedComponentImpl retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(ActivityRetainedComponentImpl retainedComponent, Activity activity) {
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new factory on each call. The key set and the builder both come from
        // ViewModelComponentImpl over the same singleton component, so the factory recognises
        // exactly the view models whose providers the map holds.
        AppModule singletonComponent = retainedComponent.singletonComponent;
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(activity.getApplication(),
                ViewModelComponentImpl.keys(singletonComponent), ViewModelComponentImpl.builder(singletonComponent));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // A fresh builder per call. fragment must be called before build, or the fragment
        // component holds a null fragment.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new AppComponentImpl(ActivityComponentImpl.this, fragment);
            }
        };
    }
}
