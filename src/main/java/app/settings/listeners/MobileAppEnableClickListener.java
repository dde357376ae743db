/*
 * Navigates from settings to the download-mobile-app destination with a bundle whose "isAndroid"
 * flag is true. MobileAppDisableClickListener uses the same action with false, so that flag is the
 * only thing in the bundle that differs between the two.
 */
package app.settings.listeners;

import android.view.View;

import app.util.ViewUtils;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.settings.MobileFragment;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class MobileAppEnableClickListener implements View.OnClickListener {
  public final MobileFragment fragment;

  public MobileAppEnableClickListener(MobileFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    MobileFragment fragment = this.fragment;
    int i = MobileFragment.initialPosition;
    Pair[] pairs = new Pair[1];
    Boolean isAndroid = Boolean.TRUE;
    pairs[0] = new Pair<>("isAndroid", isAndroid);
    ViewUtils.navigate$default(fragment, R.id.action_settingsFragment_to_downloadMobileAppFragment, BundleKt.bundleOf(pairs), null, null, 12);
  }
}
