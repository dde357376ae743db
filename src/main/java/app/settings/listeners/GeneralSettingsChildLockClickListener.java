/*
 * Handles clicks on the child-lock setting, working with ChildLockPasswordWatcher through the
 * shared pinTyped flag and the static AppState.childLockEnabled. A click only turns the lock off
 * when the lock is on and a correct PIN has already been entered. Any other click opens a PIN
 * dialog whose watcher checks the typed password.
 */
package app.settings.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.ui.databinding.FragmentGeneralSettingsBinding;
import app.state.AppState;
import app.ui.view.PinDialog;
import app.util.ViewUtils;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment;

public final class GeneralSettingsChildLockClickListener implements View.OnClickListener {
  public final GeneralSettingsFragment fragment;
  /** Set by ChildLockPasswordWatcher once the PIN is typed right: the click then turns the lock off. */
  public boolean pinTyped;

  public GeneralSettingsChildLockClickListener(GeneralSettingsFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    GeneralSettingsFragment fragment = this.fragment;
    int i = GeneralSettingsFragment.initialPosition;
    // When the lock is off, the click always opens the dialog, even if pinTyped is already true.
    if (AppState.childLockEnabled && pinTyped) {
      // Turning the child lock off takes the password too
      pinTyped = false;
      ViewDataBinding binding = fragment.binding;
      ((FragmentGeneralSettingsBinding) binding).setChildLockState(fragment.requireContext().getString(R.string.off));
      // The view model and the global flag are both updated so the screen and the app state agree.
      fragment.getSettingsVM().childLock.setValue(Boolean.FALSE);
      AppState.childLockEnabled = false;
    } else {
      PinDialog dialog = ViewUtils.showPinDialog(fragment);
      AppCompatTextView tvPin = dialog.binding.tvPin;
      ViewUtils.hide(tvPin);
      dialog.binding.container.setBackgroundColor(fragment.getResources().getColor(R.color.black, null));
      dialog.binding.setTitle(fragment.requireContext().getString(R.string.enter_child_lock_password));
      // The watcher receives this listener so that a correct PIN can set pinTyped before the next
      // click.
      dialog.binding.etPin.addTextChangedListener(new ChildLockPasswordWatcher(fragment, dialog, this));
    }
  }
}
