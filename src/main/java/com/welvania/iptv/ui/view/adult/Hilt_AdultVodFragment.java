/*
 * Wires AdultVodFragment's request dependency when the fragment attaches to its host.
 * injectIfNeeded, reached from either onAttach overload, wraps the host context. On the first pass
 * it resolves the singleton-level AppModule through the activity and retained components and
 * builds a DralatraRequestDependency from two values the module supplies. Later getContext calls
 * and inflated views use the wrapped context, and generatedComponent caches its component manager
 * after the first call.
 */
package com.welvania.iptv.ui.view.adult;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.AppModule;
import com.welvania.iptv.network.dralatra.DralatraRequestDependency;
import app.util.ViewUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


import com.welvania.iptv.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AdultVodFragment<T extends ViewDataBinding> extends BaseFragment<T>
    implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Flipped to true before the assignment, so the dependency is built at most once per fragment
   * instance.
   */
  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_AdultVodFragment(int layoutId) {
    super(layoutId);
  }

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
   * Runs after super.onAttach in both overloads, which is when super.getContext() yields the host
   * context to wrap.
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
        AdultVodFragment bindingFragment = (AdultVodFragment)this;
        // Only dralatraRequestDependency is filled here; other fields stay unset.
        AppModule module = componentProvider.activityComponent.retainedComponent.singletonComponent;
        // Each injection constructs a separate DralatraRequestDependency, so two AdultVodFragment
        // instances never share one through this path.
        bindingFragment.dralatraRequestDependency = new DralatraRequestDependency(AppModule.getXDefaultParams(module), AppModule.getXParam(module));
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a later attach comes from a different activity than the one already wrapped, checkState
    // receives false along with the retained-fragment message.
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
    // Views inflated through the returned inflater see a context wrapped for this fragment rather
    // than the inflater's original context.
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
