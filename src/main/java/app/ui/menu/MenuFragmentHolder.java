package app.ui.menu;

import com.welvania.iptv.ui.view.menu.MenuFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a single non-null fragment; the constructor rejects null before the field is set.
 */
public final class MenuFragmentHolder {
    public final MenuFragment menuFragment;

    public MenuFragmentHolder(MenuFragment menuFragment) {
        Intrinsics.checkNotNullParameter(menuFragment, "fragment");
        this.menuFragment = menuFragment;
    }
}
