/*
 * Wires the movies screen into Hilt on attach. initInjection wraps the base context once, fetches
 * the component through generatedComponent and copies its dralatraRequestDependency into the
 * VodFragment field. A fragment is attached before its view is created, so that field is set
 * before onViewCreated and requestParams read it. The wrapped context backs getContext and the
 * layout inflater. The factory that VodFragment's navGraphViewModels uses comes from
 * getDefaultViewModelProviderFactory.
 */
package com.welvania.iptv.ui.view.vod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.ui.databinding.FragmentVodBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.util.ViewUtils;

import com.welvania.iptv.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the movies screen; it injects the Dralatra request dependency on the first attach.
 */
public abstract class Hilt_VodFragment extends BaseFragment<FragmentVodBinding> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * Volatile, so the unlocked first check in generatedComponent sees a manager that is fully
   * constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards the injection so it runs once per fragment instance.
   */
  public boolean injected = false;

  /**
   * The layout id goes straight to BaseFragment; VodFragment passes R.layout.fragment_vod.
   */
  public Hilt_VodFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A second attach must resolve to the same activity as the context already wrapped; with no
    // wrapper yet the condition holds.
    ViewUtils.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initInjection();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // In AndroidX this overload also reaches onAttach(Activity) for an activity host, so
    // initInjection may run twice per attach; the componentContext check makes the second run a
    // no-op.
    initInjection();
  }

  public final void initInjection() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        // The dependency is read through the component's field chain down to its singleton
        // component, so VodFragment shares the singleton instance.
        AppComponent appComponent = (AppComponent) generatedComponent();
        ((VodFragment) this).dralatraRequestDependency = ((AppComponentImpl) appComponent).activityComponent
            .retainedComponent.singletonComponent.dralatraRequestDependency();
      }
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory and this fragment to ViewUtils.createExtras; VodFragment's
    // nav-graph-scoped VodVM is built with the result.
    return ViewUtils.createExtras(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapped around this fragment.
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
