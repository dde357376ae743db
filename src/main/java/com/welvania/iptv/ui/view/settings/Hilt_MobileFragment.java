/*
 * Attaches MobileFragment to Hilt. The first attach wraps the host context with this fragment,
 * gets the component, and stores the singleton's device info in MobileFragment's deviceInfo field,
 * so that field is set before the fragment's views exist. getContext and inflated views then use
 * the wrapper. The component manager is made once, lazily, under componentLock.
 */
package com.welvania.iptv.ui.view.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.ui.databinding.FragmentMobileBinding;
import app.util.ViewUtils;

import com.welvania.iptv.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's base for MobileFragment, in the form of Hilt_MenuFragment: the component context, and the device info its pairing code is made of.
 */
public abstract class Hilt_MobileFragment extends BaseFragment<FragmentMobileBinding> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MobileFragment(int layoutId) {
    // The layout resource id is passed to BaseFragment unchanged.
    super(layoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // True on first attach or for the same activity again; a wrapper kept from another activity
    // makes the check fail.
    ViewUtils.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initInjection();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Can repeat the Activity overload's work, which initInjection's null check turns into a
    // no-op.
    initInjection();
  }

  public final void initInjection() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        // The deviceInfo assignment below casts this to MobileFragment, so only that subclass can
        // extend this base without a ClassCastException.
        injected = true;
        AppComponent appComponent = (AppComponent) generatedComponent();
        ((MobileFragment) this).deviceInfo = ((AppComponentImpl) appComponent).activityComponent.retainedComponent.singletonComponent.getDeviceInfo();
      }
    }
  }

  @Override
  public Context getContext() {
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
    // The lock is taken only while the volatile manager is still null; the inner check keeps
    // racing callers to one manager.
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
