/*
 * Reacts to focus changes on the view it is attached to. When focus is gained, it passes a new
 * SettingsFragment$onViewCreated$2$1 to X0 along with the fragment's z0.q.k.c scope and
 * h1.a.e2.q.c. Unlike the other listeners, that object is built with null rather than the
 * fragment.
 */
package app.settings.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.settings.SettingsFragment;
import com.welvania.iptv.ui.view.settings.SettingsFragment$onViewCreated$2$1;

import androidx.lifecycle.LifecycleCoroutineScope;

public final class SettingsFocusChangeListener implements View.OnFocusChangeListener {
  public final SettingsFragment fragment;

  public SettingsFocusChangeListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    SettingsFragment fragment = this.fragment;
    SettingsFragment.Companion companion = SettingsFragment.Companion;
    // Losing focus does nothing. Every regain of focus makes a new call, so moving focus away and
    // back repeats it.
    if (hasFocus) {
      LifecycleCoroutineScope scope = z0.q.k.c(fragment);
      g1.n.q.a.e1.m.s1.a.X0(scope, h1.a.e2.q.c, null, new SettingsFragment$onViewCreated$2$1(null), 2, null);
    }
  }
}
