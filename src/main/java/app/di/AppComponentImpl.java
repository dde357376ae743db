/*
 * Gives a fragment the same view-model factory as its activity, plus a repository from the
 * singleton component, both reached through the activity component it holds.
 */
package app.di;

import androidx.fragment.app.Fragment;

import com.welvania.iptv.repository.RedIptvRepository;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** A fragment's component. */
public final class AppComponentImpl implements AppComponent, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint {
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public AppComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating means the fragment and its activity build view models from the same key set
        // and providers.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    public RedIptvRepository repository() {
        // Walks from the activity component to the retained component and then to the singleton
        // component.
        return activityComponent.retainedComponent.singletonComponent.repository();
    }
}
