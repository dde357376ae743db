package com.welvania.iptv.ui.view.adult;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.di.AppComponent;
import app.di.AppComponentProvider;
import app.di.util.ViewUtils;

import c1.a.a.c.c.g;
import c1.a.b.b;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import com.welvania.iptv.base.BaseFragment;

import z0.q.r0;

/**
 * Base for AdultVodFragment; injectIfNeeded casts this to it, so no other subclass may extend it.
 */
public abstract class Hilt_AdultVodFragment<T extends ViewDataBinding> extends BaseFragment<T>
    implements b {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public volatile g componentManager;

  public final Object componentLock = new Object();

  public Hilt_AdultVodFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object a() {
    // Lazily creates the component manager with double-checked locking
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new g(this);
        }
      }
    }
    // Double-checked locking on the volatile field builds one manager per fragment.
    return componentManager.a();
  }

  public final void injectIfNeeded() {
    // Later attaches keep the first wrapper and skip injection; the injected flag adds a second
    // guard.
    if (contextWrapper == null) {
      contextWrapper =
          new ViewComponentManager.FragmentContextWrapper(
              super.k(), this
          );
      if (!injected) {
        injected = true;
        AppComponentProvider componentProvider = (AppComponentProvider) a();
        AdultVodFragment bindingFragment = (AdultVodFragment)this;
        // Only fragmentDependency is filled here; other fields stay unset.
        bindingFragment.fragmentDependency = ((AppComponent) componentProvider).provideFragmentDependency();
      }
    }
  }

  @Override
  public void N(Activity activity) {
    R = true;
    ContextWrapper wrapper = contextWrapper;
    // Fails when the fragment is reattached to a different Activity, since the wrapper still
    // points at the first one.
    ViewUtils.checkState(
        wrapper == null || g.c(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    injectIfNeeded();
  }

  @Override
  public void O(Context context) {
    super.O(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater Y(Bundle savedInstanceState) {
    LayoutInflater inflater = t();
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context k() {
    // Returns null before attach instead of the base context.
    return contextWrapper;
  }

  @Override
  public r0.a l() {
    return ViewUtils.createContextAwareFactory(this, super.l());
  }
}
