/*
 * Collects Resource values from an activation flow, using the Intent and code fixed at
 * construction. Status ordinal 0 starts the Intent and shows the code_change_success toast.
 * Ordinal 1 shows the can_not_login toast. Ordinal 2 passes a text containing the code to n1.a.b.c
 * when n1.a.b.d() is positive. emit returns Unit.INSTANCE directly and never suspends.
 */
package app.settings.listeners;

import android.content.Intent;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.settings.UserSettingsFragment;

import app.data.resource.Resource;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserSettingsActivationCollector implements FlowCollector<Object> {
  public final UserSettingsFragment fragment;

  public final Intent intent;

  public final String code;

  public UserSettingsActivationCollector(UserSettingsFragment fragment, Intent intent, String code) {
    this.fragment = fragment;
    this.intent = intent;
    this.code = code;
  }
  
  @Override
  public Object emit(Object value, Continuation<? super Unit> continuation) {
    // Any ordinal other than 0, 1 or 2 falls through with no effect.
    int ordinal = ((Resource) value).status.ordinal();
    UserSettingsFragment fragment;
    String string;
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal == 2 && n1.a.b.d() > 0) {
          n1.a.b.c(null, "doActivation, code: " + code);
        }
      } else {
        fragment = this.fragment;
        string = fragment.requireContext().getString(R.string.can_not_login);
        ViewUtils.showToast(fragment, string);
      }
    } else {
      // startActivity runs before the toast, and both go through the fragment. The fragment must
      // still be attached when a value arrives, or requireContext throws.
      this.fragment.startActivity(intent);
      fragment = this.fragment;
      string = fragment.requireContext().getString(R.string.code_change_success);
      ViewUtils.showToast(fragment, string);
    }
    return Unit.INSTANCE;
  }
}
