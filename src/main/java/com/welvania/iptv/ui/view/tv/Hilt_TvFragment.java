/*
 * Prepares the live-TV screen before its own code runs. On attach it wraps the host context and
 * fills TvFragment's device repository, device info and auth interceptor from the singleton
 * component, before onCreate and onViewCreated read those lateinit fields. It also mirrors
 * BaseFragment's binding into a field of the screen's type, from view creation until view
 * destruction. The component comes from one FragmentComponentManager built on first use, and the
 * view-model factory and inflater pass through this fragment.
 */
package com.welvania.iptv.ui.view.tv;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.view.View;
import android.view.ViewGroup;

import app.di.ui.databinding.FragmentTvBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.AppModule;
import app.util.ViewUtils;

import com.welvania.iptv.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TvFragment extends BaseFragment<FragmentTvBinding> implements GeneratedComponentManager<Object> {
  /**
   * BaseFragment's binding, as the screen's binding type: set with it once the view is created,
   * cleared with it.
   */
  public FragmentTvBinding binding;

  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_TvFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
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
      // Both onAttach overloads reach here, possibly twice per attach; only the first call, which
      // sees a null context, wraps and injects.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        AppComponent appComponent = (AppComponent) generatedComponent();
        // The cast fails at once if this base is extended by anything other than TvFragment.
        TvFragment tvFragment = (TvFragment) this;
        ((AppComponentImpl) appComponent).repository();
        // The repository is built by AppModule's static provider from this module, while the
        // device info and interceptor are read from the module directly.
        AppModule module = ((AppComponentImpl) appComponent).activityComponent.retainedComponent.singletonComponent;
        tvFragment.deviceRepository = AppModule.providesDeviceRepository(module);
        tvFragment.deviceInfo = module.getDeviceInfo();
        tvFragment.authInterceptor = module.provideAuthInterceptor();
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // This class's binding field hides BaseFragment's, so the cast is needed to read the one
    // BaseFragment set in super.onCreateView.
    binding = ((BaseFragment<FragmentTvBinding>) this).binding;
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared after super, so TvFragment's collectors, which check binding != null, stop touching
    // views once the view is gone.
    binding = null;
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
    // Double-checked under componentLock with a volatile field, so there is one manager per
    // fragment even if first calls race.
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
