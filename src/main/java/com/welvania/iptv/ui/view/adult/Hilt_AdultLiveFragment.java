/*
 * Injects AdultLiveFragment's dependencies the first time the fragment attaches. Both onAttach
 * overloads call injectIfNeeded, which builds a context wrapper from the host context. Once per
 * instance it then walks from the fragment component to the singleton-level AppModule and writes
 * two fields on the subclass. getContext and onGetLayoutInflater then hand out contexts bound to
 * this fragment, and generatedComponent creates the component manager lazily and reuses it.
 */
package com.welvania.iptv.ui.view.adult;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.AppModule;
import app.util.ViewUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


import com.welvania.iptv.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AdultLiveFragment<T extends ViewDataBinding> extends BaseFragment<T>
    implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  /**
   * Volatile so the unlocked first check in generatedComponent sees a fully constructed manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_AdultLiveFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager with double-checked locking
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * A null contextWrapper marks the first attach; super.getContext() is used because this class's
   * own getContext returns the wrapper, which is still null here.
   */
  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(
              super.getContext(), this
          );
      if (!injected) {
        injected = true;
        AppComponentImpl componentProvider = (AppComponentImpl) generatedComponent();
        // Throws ClassCastException if a class other than AdultLiveFragment extends this base.
        AdultLiveFragment bindingFragment = (AdultLiveFragment)this;
        AppModule component = componentProvider.activityComponent.retainedComponent.singletonComponent;
        bindingFragment.rAuthInterceptor = component.provideAuthInterceptor();
        bindingFragment.deviceRepository = AppModule.providesDeviceRepository(component);
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach, when the wrapper is still null, or when the wrapper resolves to
    // the same activity as the one passed in.
    ViewUtils.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null before the first onAttach, since only injectIfNeeded sets the wrapper.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewUtils.createExtras(this, super.getDefaultViewModelProviderFactory());
  }
}
