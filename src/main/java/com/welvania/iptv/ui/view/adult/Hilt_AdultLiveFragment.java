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
 * Base for AdultLiveFragment; a cast in injectIfNeeded fails for any other subclass.
 */
public abstract class Hilt_AdultLiveFragment<T extends ViewDataBinding> extends BaseFragment<T>
    implements b {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public volatile g componentManager;

  public final Object componentLock = new Object();

  public Hilt_AdultLiveFragment(int layoutId) {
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
    // The volatile field lets the unlocked first check see a fully built manager, so only one is
    // ever created.
    return componentManager.a();
  }

  public final void injectIfNeeded() {
    // The wrapper doubles as the once-only guard, so injection runs on the first attach only.
    if (contextWrapper == null) {
      contextWrapper =
          new ViewComponentManager.FragmentContextWrapper(
              super.k(), this
          );
      if (!injected) {
        injected = true;
        AppComponentProvider componentProvider = (AppComponentProvider) a();
        AdultLiveFragment bindingFragment = (AdultLiveFragment)this;
        AppComponent component = (AppComponent) componentProvider;
        // Must run before the two provide calls below.
        component.prepareLiveInjection();
        bindingFragment.liveDependency = component.provideLiveDependency();
        bindingFragment.liveExtraDependency = component.provideLiveExtraDependency();
      }
    }
  }

  @Override
  public void N(Activity activity) {
    // Set before the check so the attach is recorded even if it throws.
    R = true;
    ContextWrapper wrapper = contextWrapper;
    // A second attach is allowed only with the same Activity the wrapper was built from.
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
    // Null until the first attach completes.
    return contextWrapper;
  }

  @Override
  public r0.a l() {
    return ViewUtils.createContextAwareFactory(this, super.l());
  }
}
