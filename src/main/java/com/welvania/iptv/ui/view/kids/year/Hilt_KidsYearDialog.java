package com.welvania.iptv.ui.view.kids.year;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import app.di.AppComponent;
import app.di.AppComponentProvider;
import app.di.util.ViewUtils;

import c1.a.a.c.c.g;
import c1.a.b.b;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.Objects;

import z0.q.r0;

/**
 * DialogFragment base for KidsYearDialog; the cast fails for other subclasses.
 */
public abstract class Hilt_KidsYearDialog extends DialogFragment implements b {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public volatile g componentManager;

  public final Object componentLock = new Object();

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
    // Volatile double-checked locking creates exactly one manager.
    return componentManager.a();
  }

  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      // The wrapper marks the first attach, so this block runs once.
      contextWrapper =
          new ViewComponentManager.FragmentContextWrapper(
              super.k(), this
          );
      if (!injected) {
        injected = true;
        AppComponentProvider componentProvider = (AppComponentProvider) a();
        KidsYearDialog bindingFragment = (KidsYearDialog)this;
        // No field is injected; this only checks the component is non-null.
        Objects.requireNonNull((AppComponent) componentProvider);
      }
    }
  }

  @Override
  public void N(Activity activity) {
    R = true;
    ContextWrapper wrapper = contextWrapper;
    // Reattaching to a different Activity fails here.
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
    // Uses the dialog's inflater as the base, then wraps it.
    LayoutInflater inflater = super.Y(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context k() {
    // Null before attach.
    return contextWrapper;
  }

  @Override
  public r0.a l() {
    return ViewUtils.createContextAwareFactory(this, super.l());
  }
}
