/*
 * Wraps the series screen's host context in a Hilt fragment component on its first attach, then
 * sets SeriesFragment's dralatraRequestDependency from the singleton component reached through it.
 * After that, getContext and onGetLayoutInflater hand out the wrapped context, and
 * generatedComponent builds its FragmentComponentManager lazily. onCreateView copies
 * BaseFragment's binding into the typed field for SeriesFragment and its listeners.
 */
package com.welvania.iptv.ui.view.series;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.ui.databinding.FragmentSeriesBinding;
import app.util.ViewUtils;

import com.welvania.iptv.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the series screen; it injects the Dralatra request dependency on the first attach.
 */
public abstract class Hilt_SeriesFragment extends BaseFragment<FragmentSeriesBinding> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * The screen's binding, as BaseFragment's (set in onCreateView), typed for SeriesFragment's
   * `binding.x` and the Java listeners' `fragment.binding`.
   */
  public FragmentSeriesBinding binding;

  public Hilt_SeriesFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Must follow super.onCreateView, since that call is where BaseFragment sets its binding;
    // copying earlier would take the value from before the inflate.
    binding = super.binding;
    return view;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes when no context is set yet or the earlier one leads back to this same activity, so
    // attaching again to another activity fails the check.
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

  /**
   * androidx calls onAttach(Activity) from inside onAttach(Context), so this runs twice per
   * attach; the null check on componentContext makes the second call do nothing.
   */
  public final void initInjection() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        // The component must be an AppComponentImpl and this object a SeriesFragment; any other
        // type throws ClassCastException here or on the next line.
        AppComponent appComponent = (AppComponent) generatedComponent();
        ((SeriesFragment) this).dralatraRequestDependency = ((AppComponentImpl) appComponent).activityComponent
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
    return ViewUtils.createExtras(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked: the volatile read lets later calls skip the lock, and the second check
    // inside it stops two threads from each building a manager.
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
