/*
 * Shows a new QualityDialog on each click through the general settings fragment's parent fragment
 * manager, under the tag "dialog". The listener holds only the fragment passed to its constructor
 * and keeps no reference to the dialog it shows.
 */
package app.settings.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment;
import com.welvania.iptv.ui.view.settings.dialog.QualityDialog;

public final class GeneralSettingsQualityClickListener implements View.OnClickListener {
  public final GeneralSettingsFragment fragment;

  public GeneralSettingsQualityClickListener(GeneralSettingsFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    GeneralSettingsFragment fragment = this.fragment;
    int i = GeneralSettingsFragment.initialPosition;
    DialogFragment dialog = new QualityDialog();
    FragmentManager manager = fragment.getParentFragmentManager();
    dialog.show(manager, "dialog");
  }
}
