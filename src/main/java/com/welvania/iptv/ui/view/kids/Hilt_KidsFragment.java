package com.welvania.iptv.ui.view.kids;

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
 * Base for KidsFragment; the cast in injectIfNeeded ties it to that subclass alone.
 */
public abstract class Hilt_KidsFragment<T extends ViewDataBinding> extends BaseFragment<T>
    implements b {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public volatile g componentManager;

  public final Object componentLock = new Object();

  public Hilt_KidsFragment(int layoutId) {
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
    // The volatile field plus the second check inside the lock yield one manager even under races.
    return componentManager.a();
  }

  public final void injectIfNeeded() {
    // Null wrapper means first attach; only then is the wrapper built and injection run.
    if (contextWrapper == null) {
      contextWrapper =
          new ViewComponentManager.FragmentContextWrapper(
              super.k(), this
          );
      if (!injected) {
        injected = true;
        AppComponentProvider componentProvider = (AppComponentProvider) a();
        KidsFragment bindingFragment = (KidsFragment)this;
        // Assigns the one field this fragment receives from the component.
        bindingFragment.fragmentDependency = ((AppComponent) componentProvider).provideFragmentDependency();
      }
    }
  }

  @Override
  public void N(Activity activity) {
    R = true;
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment reattached elsewhere breaks this, because the wrapper holds the old
    // Activity.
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
    // Wrapping the inflater lets inflated views reach this fragment's component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context k() {
    return contextWrapper;
  }

  @Override
  public r0.a l() {
    return ViewUtils.createContextAwareFactory(this, super.l());
  }
}
