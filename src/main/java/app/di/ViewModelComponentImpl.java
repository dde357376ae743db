/*
 * Maps each view-model class name to a provider that constructs that view model from the singleton
 * component's dependencies. The activity component asks for the key set and a builder. Hilt's
 * factory uses the keys to decide whether it handles a class, then builds a component with a
 * saved-state handle and reads the map to create the instance. The map is rebuilt on every call,
 * and none of the providers reads the saved-state handle.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.util.ContextProvider;

import com.welvania.iptv.ui.view.adult.AdultVM;
import com.welvania.iptv.ui.view.login.TransferVM;
import com.welvania.iptv.ui.view.series.SeriesVM;
import com.welvania.iptv.ui.view.settings.MobileDeviceVM;
import com.welvania.iptv.ui.view.player.ExoVM;
import com.welvania.iptv.ui.view.settings.SettingsUserCodeVM;
import com.welvania.iptv.ui.view.settings.SettingsVM;
import com.welvania.iptv.ui.view.splash.LoginVM;
import com.welvania.iptv.ui.view.tv.TvVM;
import com.welvania.iptv.ui.view.vod.VodVM;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The view-model component, as Hilt's generated code has it: the providers of the app's view
 * models, by class name, over the singleton component.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final AppModule singletonComponent;
    /**
     * Set by the builder for one view model's saved state. keys passes null here, because only the
     * map's names are read.
     */
    public final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(AppModule singletonComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        AppModule module = singletonComponent;
        // The context is resolved once per map build and captured by the providers that need it.
        Context context = ContextProvider.provideContext(module.applicationContextModule);
        // A fresh map on each call, so nothing is cached between calls; its keys are fully
        // qualified class names, as returned by getName.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // Each provider calls its dependency methods only when it is invoked, not when the map is
        // built, so nothing is constructed until that view model is requested.
        map.put(LoginVM.class.getName(), () -> new LoginVM(context, module.provideAuthInterceptor(),
                module.repository(), AppModule.providesDeviceRepository(module)));
        map.put(TvVM.class.getName(), () -> new TvVM(context, module.repository(), module.tvRepository()));
        map.put(SettingsUserCodeVM.class.getName(), () -> new SettingsUserCodeVM(context, module.repository()));
        map.put(TransferVM.class.getName(), () -> new TransferVM(context, module.repository()));
        map.put(VodVM.class.getName(), () -> new VodVM(module.dralatraRepository(), module.vodRepository()));
        map.put(SeriesVM.class.getName(), () -> new SeriesVM(module.dralatraRepository(), module.seriesRepository()));
        // SettingsVM takes no dependencies and is made through its no-argument constructor.
        map.put(SettingsVM.class.getName(), SettingsVM::new);
        map.put(MobileDeviceVM.class.getName(), () -> new MobileDeviceVM(module.repository()));
        map.put(AdultVM.class.getName(), () -> new AdultVM(module.dralatraRepository(), module.tvRepository()));
        map.put(ExoVM.class.getName(), () -> new ExoVM(module.dralatraRepository(), AppModule.providesDatabaseHistoryDao(module)));
        return map;
    }

    /** The names of the view models the map provides, for the factory to tell them from others. */
    public static Set<String> keys(AppModule singletonComponent) {
        // Builds a throwaway component and a full map only to read its names. No provider is
        // invoked here, so no view model or dependency is constructed.
        return new ViewModelComponentImpl(singletonComponent, null).getHiltViewModelMap().keySet();
    }

    /** Builds the component for one view model's saved state. */
    public static ViewModelComponentBuilder builder(AppModule singletonComponent) {
        // Each build yields a new component over the same singleton component; if savedStateHandle
        // is never called, the component's handle is null.
        return new ViewModelComponentBuilder() {
            private SavedStateHandle handle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.handle = handle;
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelComponentImpl(singletonComponent, handle);
            }
        };
    }
}
