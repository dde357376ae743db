/*
 * Ignores the delivered value and calls refreshLanguage on the GeneralSettingsFragment given at
 * construction, so every emission, including a repeated value, triggers a refresh.
 */
package app.settings.listeners;

import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment;

import androidx.lifecycle.Observer;

public final class GeneralSettingsLanguageObserver implements Observer<Object> {
  public final GeneralSettingsFragment fragment;

  public GeneralSettingsLanguageObserver(GeneralSettingsFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value) {
    GeneralSettingsFragment fragment = this.fragment;
    int i = GeneralSettingsFragment.initialPosition;
    fragment.refreshLanguage();
  }
}
