/*
 * Fills KidsFragment's dralatraRequestDependency field on attach. Both onAttach overloads route to
 * injectIfNeeded, which creates the fragment's context wrapper. On its first run it reads the
 * dependency from the singleton-level component, reached through the activity and retained
 * components. The wrapper then serves getContext and the layout inflater, and generatedComponent
 * creates one component manager lazily for all later lookups.
 */
package com.welvania.iptv.ui.view.kids;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.util.ViewUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import com.welvania.iptv.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_KidsFragment<T extends ViewDataBinding> extends BaseFragment<T>
    implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  /**
   * Volatile so a thread that skips the lock never observes a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_KidsFragment(int layoutId) {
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
   * Does nothing once contextWrapper is set, so repeated attaches reuse the first wrapper and skip
   * injection.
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
        KidsFragment bindingFragment = (KidsFragment)this;
        // The value comes from the component's own accessor, so whether it is shared between
        // fragments is decided there, not here.
        bindingFragment.dralatraRequestDependency = componentProvider.activityComponent.retainedComponent.singletonComponent.dralatraRequestDependency();
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    ViewUtils.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    injectIfNeeded();
  }

  /**
   * This overload performs no activity check and goes straight to injection.
   */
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
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes the superclass's default factory through ViewUtils.createExtras before returning it.
    return ViewUtils.createExtras(this, super.getDefaultViewModelProviderFactory());
  }
}
