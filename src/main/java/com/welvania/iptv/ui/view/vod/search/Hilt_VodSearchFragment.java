/*
 * Gives the search fragment a context and layout inflater wrapped by FragmentComponentManager, and
 * fills VodSearchFragment.dralatraRequestDependency from the app component. Either onAttach
 * overload calls initInjection. That method creates the wrapper once and, guarded by injected,
 * performs the injection once per instance; getContext then returns that wrapper. The component
 * manager is built lazily under componentLock on the first generatedComponent call.
 */
package com.welvania.iptv.ui.view.vod.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.util.ViewUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


/**
 * Base for the movie search screen; it injects the Dralatra request dependency on the first attach.
 */
public abstract class Hilt_VodSearchFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * volatile lets the unlocked first check in generatedComponent see a fully built manager that
   * another thread published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // True on the first attach, when no wrapper exists yet, or when the wrapper's activity is this
    // same activity.
    ViewUtils.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initInjection();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When both overloads run for one attach, the second initInjection finds componentContext
    // already set and does nothing.
    initInjection();
  }

  public final void initInjection() {
    if (componentContext == null) {
      // super.getContext() is used because this class's own getContext would return the still-null
      // field.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        AppComponent appComponent = (AppComponent) generatedComponent();
        ((VodSearchFragment) this).dralatraRequestDependency = ((AppComponentImpl) appComponent).activityComponent
            .retainedComponent.singletonComponent.dralatraRequestDependency();
      }
    }
  }

  @Override
  public Context getContext() {
    // Null until the first onAttach; this class does not clear it afterwards.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewUtils.createExtras(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
