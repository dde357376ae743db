/*
 * Rebuilds the settings menu each time the observed value changes. It stores a fresh list from
 * buildSettingsMenu in the fragment and installs a new SettingsMenuAdapter on the binding's
 * menuList. The Boolean's content does not change the result, so true and false both rebuild the
 * whole menu.
 */
package app.settings.listeners;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.di.ui.databinding.FragmentSettingsBinding;

import com.welvania.iptv.ui.view.settings.SettingsFragment;

import app.ui.settings.adapters.SettingsMenuAdapter;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public final class SettingsMenuObserver implements Observer<Object> {
  public final SettingsFragment fragment;

  public SettingsMenuObserver(SettingsFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value) {
    SettingsFragment fragment = this.fragment;
    Boolean changed = (Boolean) value;
    SettingsFragment.Companion companion = SettingsFragment.Companion;
    // Unboxing here makes a null value throw a NullPointerException before the menu is touched.
    changed.booleanValue();
    fragment.settingsMenu = fragment.buildSettingsMenu();
    Context context = fragment.requireContext();
    ArrayList<String> settingsMenu = fragment.settingsMenu;
    SettingsMenuAdapter adapter = new SettingsMenuAdapter(context, settingsMenu);
    // The binding is cast to FragmentSettingsBinding, so this observer only fits a fragment
    // inflated with that layout.
    ViewDataBinding binding = fragment.binding;
    ((FragmentSettingsBinding) binding).menuList.setAdapter(adapter);
  }
}
