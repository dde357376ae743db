/*
 * Opens the PIN dialog from the general settings screen on each click and sets it up for entering
 * the child lock password. It attaches a PinPasswordWatcher, which holds both the fragment and the
 * dialog, to the etPin field. Checking the typed text is left to that watcher.
 */
package app.settings.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.view.PinDialog;
import app.util.ViewUtils;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment;

public final class GeneralSettingsPinClickListener implements View.OnClickListener {
  public final GeneralSettingsFragment fragment;

  public GeneralSettingsPinClickListener(GeneralSettingsFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    GeneralSettingsFragment fragment = this.fragment;
    int i = GeneralSettingsFragment.initialPosition;
    PinDialog dialog = ViewUtils.showPinDialog(fragment);
    AppCompatTextView tvPin = dialog.binding.tvPin;
    // tvPin is hidden so that only the etPin field is shown for input.
    ViewUtils.hide(tvPin);
    dialog.binding.container.setBackgroundColor(fragment.getResources().getColor(R.color.black, null));
    dialog.binding.setTitle(fragment.requireContext().getString(R.string.enter_child_lock_password));
    dialog.binding.etPin.addTextChangedListener(new PinPasswordWatcher(fragment, dialog));
  }
}
