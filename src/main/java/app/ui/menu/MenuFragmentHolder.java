/*
 * Routes taps on the menu screen's buttons to navigation. The holder keeps the MenuFragment it was
 * built with. onClick compares the tapped view's id against six button ids and passes the matching
 * action id, with that fragment, to ViewUtils.navigate.
 */
package app.ui.menu;

import android.view.View;

import app.util.ViewUtils;
import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.menu.MenuFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MenuFragmentHolder {
    public final MenuFragment menuFragment;

    /**
     * The fragment must not be null, so a missing fragment fails when the holder is built rather
     * than on the first click.
     */
    public MenuFragmentHolder(MenuFragment menuFragment) {
        Intrinsics.checkNotNullParameter(menuFragment, "fragment");
        this.menuFragment = menuFragment;
    }

    /** The menu buttons' click handler (the layout's onClick): each button opens its screen. */
    public void onClick(View view) {
        // Any id other than these six falls through every branch, so that click does nothing.
        int id = view.getId();
        if (id == R.id.fragment_menu_first_button) {
            ViewUtils.navigate(menuFragment, R.id.action_menuFragment_to_tvFragment, null, null, null);
        } else if (id == R.id.fragment_menu_second_button) {
            ViewUtils.navigate(menuFragment, R.id.action_menuFragment_to_vodFragment, null, null, null);
        } else if (id == R.id.fragment_menu_third_button) {
            ViewUtils.navigate(menuFragment, R.id.action_menuFragment_to_seriesFragment, null, null, null);
        } else if (id == R.id.fragment_menu_fourth_button) {
            ViewUtils.navigate(menuFragment, R.id.action_menuFragment_to_kidsFragment, null, null, null);
        } else if (id == R.id.fragment_menu_fifth_button) {
            ViewUtils.navigate(menuFragment, R.id.action_menuFragment_to_settingsFragment, null, null, null);
        } else if (id == R.id.fragment_menu_adult_button) {
            ViewUtils.navigate(menuFragment, R.id.action_menuFragment_to_adultLiveFragment, null, null, null);
        }
    }
}
