/*
 * Gives the login fragment its Hilt wiring: attaching wraps the host context, builds the fragment
 * component once and assigns the view model. getContext and the layout inflater both use that
 * wrapped context, so getContext returns null before onAttach.
 */
package com.welvania.iptv.ui.view.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.util.ViewUtils;

import com.welvania.iptv.base.BaseFragment;
import com.welvania.iptv.ui.view.settings.SettingsUserCodeVM;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LoginFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * Volatile so the unlocked read in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_LoginFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes if nothing is wrapped yet or if the wrapped context leads to this same activity, so
    // re-attaching to another activity fails it.
    ViewUtils.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initInjection();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initInjection();
  }

  public final void initInjection() {
    if (componentContext == null) {
      // Uses super.getContext because the override returns componentContext, which is still null
      // here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        // The view model comes from the activity's ViewModelProvider, so one SettingsUserCodeVM is
        // shared with anything in that activity that asks for that class.
        AppComponent appComponent = (AppComponent) generatedComponent();
        ((LoginFragment) this).viewModel = new ViewModelProvider(requireActivity()).get(SettingsUserCodeVM.class);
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
    // Views inflated here get this fragment's wrapped context rather than the bare activity
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The lock and the second null test stop two threads from each creating a manager.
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
