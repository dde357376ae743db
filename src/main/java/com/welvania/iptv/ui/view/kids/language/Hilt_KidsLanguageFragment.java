/*
 * Gives KidsLanguageFragment a fragment-bound context and component without assigning any fields.
 * injectIfNeeded, called from both onAttach overloads, wraps the host context. On its first run it
 * resolves the component, casts this to KidsLanguageFragment and checks that the component is
 * non-null. getContext returns the wrapper, the inflater is rebuilt on it, and generatedComponent
 * creates the component manager once under componentLock.
 */
package com.welvania.iptv.ui.view.kids.language;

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

public abstract class Hilt_KidsLanguageFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  /**
   * A dedicated lock object, so creating the manager never contends with other code that
   * synchronizes on the fragment itself.
   */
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
    return componentManager.generatedComponent();
  }

  /**
   * Injection here only forces the component to be created and checked; requireNonNull throws
   * NullPointerException if generatedComponent returned null.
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
        // The cast still fails with ClassCastException for a subclass that is not
        // KidsLanguageFragment.
        KidsLanguageFragment bindingFragment = (KidsLanguageFragment)this;
        Objects.requireNonNull((AppComponent) componentProvider);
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Starts from the dialog's own inflater.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Callers get null here until onAttach has run.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewUtils.createExtras(this, super.getDefaultViewModelProviderFactory());
  }
}
