/*
 * Switches the settings detail pane when a menu row is picked. The row's text is matched against
 * localized string resources to choose which settings fragment to open, and the transfer entry
 * navigates away instead. The picked position is kept in the fragment's selectedCategoryPosition,
 * and its label in the static SettingsFragment.selectedCategory, which the menu adapter draws
 * from. Picking the current position again does nothing.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import app.util.ViewUtils;

import com.rednobody.iptv.R;
import com.welvania.iptv.base.BaseFragment;
import com.welvania.iptv.ui.view.settings.AboutFragment;
import com.welvania.iptv.ui.view.settings.ContentSettingsFragment;
import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment;
import com.welvania.iptv.ui.view.settings.MobileFragment;
import com.welvania.iptv.ui.view.settings.SettingsFragment;
import com.welvania.iptv.ui.view.settings.UserSettingsFragment;

import app.ui.settings.adapters.SettingsMenuAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class SettingsMenuItemClickListener implements AdapterView.OnItemClickListener {
  public final SettingsFragment fragment;

  public final SettingsMenuAdapter menuAdapter;

  public SettingsMenuItemClickListener(SettingsFragment fragment, SettingsMenuAdapter menuAdapter) {
    this.fragment = fragment;
    this.menuAdapter = menuAdapter;
  }
  
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    SettingsFragment fragment = this.fragment;
    BaseAdapter adapter = this.menuAdapter;
    SettingsFragment.Companion companion = SettingsFragment.Companion;
    if (fragment.selectedCategoryPosition != position) {
      // selectedCategory is cleared before notifyDataSetChanged and then set to the new label
      // without a second notify, so that redraw runs while the label is empty.
      SettingsFragment.selectedCategory = "";
      adapter.notifyDataSetChanged();
      ArrayList<String> settingsMenu = fragment.settingsMenu;
      SettingsFragment.selectedCategory = settingsMenu.get(position);
      ArrayList<String> settingsMenu1 = fragment.settingsMenu;
      String s = settingsMenu1.get(position);
      BaseFragment child;
      // Matching is by displayed text, so menu entries must come from exactly these resources. A
      // label that matches none opens nothing, but its position is still recorded below.
      if (Objects.equals(s, fragment.getString(R.string.user_settings_))) {
        child = new UserSettingsFragment();
        fragment.openFragment(child);
      } else if (Objects.equals(s, fragment.getString(R.string.general_settings))) {
        child = new GeneralSettingsFragment();
        fragment.openFragment(child);
      } else if (Objects.equals(s, fragment.getString(R.string.about))) {
        child = new AboutFragment();
        fragment.openFragment(child);
      } else if (Objects.equals(s, fragment.getString(R.string.mobile))) {
        child = new MobileFragment();
        fragment.openFragment(child);
      } else if (Objects.equals(s, fragment.getString(R.string.transfer))) {
        // Transfer leaves through a navigation action instead of openFragment, yet its position is
        // still stored below like the others.
        ViewUtils.navigate$default(fragment, R.id.action_settingsFragment_to_transferFragment, null, null, null, 14);
      } else if (Objects.equals(s, fragment.getString(R.string.content_settings))) {
        child = new ContentSettingsFragment();
        fragment.openFragment(child);
      }
      fragment.selectedCategoryPosition = position;
    }
  }
}
