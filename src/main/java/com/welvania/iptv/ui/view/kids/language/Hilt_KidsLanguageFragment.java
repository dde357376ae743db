package com.welvania.iptv.ui.view.kids.language;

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
 * Extends DialogFragment rather than BaseFragment, so it takes no layout id.
 */
public abstract class Hilt_KidsLanguageFragment extends DialogFragment implements b {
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
    // One manager per dialog, guarded by volatile read and lock.
    return componentManager.a();
  }

  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      // Built once; later attaches reuse it and skip injection.
      contextWrapper =
          new ViewComponentManager.FragmentContextWrapper(
              super.k(), this
          );
      if (!injected) {
        injected = true;
        AppComponentProvider componentProvider = (AppComponentProvider) a();
        KidsLanguageFragment bindingFragment = (KidsLanguageFragment)this;
        // Nothing is assigned; the call only fails fast if the component is null.
        Objects.requireNonNull((AppComponent) componentProvider);
      }
    }
  }

  @Override
  public void N(Activity activity) {
    R = true;
    ContextWrapper wrapper = contextWrapper;
    // Only the Activity that first attached may attach again.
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
    // Starts from the dialog's own inflater, unlike the BaseFragment classes.
    LayoutInflater inflater = super.Y(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context k() {
    // Null until attach.
    return contextWrapper;
  }

  @Override
  public r0.a l() {
    return ViewUtils.createContextAwareFactory(this, super.l());
  }
}
