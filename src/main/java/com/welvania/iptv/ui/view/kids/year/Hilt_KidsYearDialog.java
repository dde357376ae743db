/*
 * Sets up a per-fragment context and component for KidsYearDialog on attach but injects no fields.
 * The first call to injectIfNeeded, from either onAttach overload, stores a wrapper around the
 * host context. It then obtains the component from the lazily created manager and only verifies
 * that it is non-null. That wrapper backs getContext and the rebuilt layout inflater for the rest
 * of the fragment's life.
 */
package com.welvania.iptv.ui.view.kids.year;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.util.ViewUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_KidsYearDialog extends DialogFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Guards the component lookup so it runs at most once, even if injectIfNeeded is reached again.
   */
  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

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
    // Once the manager exists, later calls skip the lock entirely and delegate straight to it.
    return componentManager.generatedComponent();
  }

  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(
              super.getContext(), this
          );
      if (!injected) {
        injected = true;
        AppComponentImpl componentProvider = (AppComponentImpl) generatedComponent();
        KidsYearDialog bindingFragment = (KidsYearDialog)this;
        // Throws NullPointerException when the component is null; no field on KidsYearDialog is
        // assigned.
        Objects.requireNonNull((AppComponent) componentProvider);
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The first attach always passes because the wrapper is null; after that, the wrapper's
    // activity must be the one passed in.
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
    // Wrapping the dialog inflater's context binds inflated views to this fragment's wrapped
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewUtils.createExtras(this, super.getDefaultViewModelProviderFactory());
  }
}
