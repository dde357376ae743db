/*
 * Keeps one variable, the menu holder. On each binding pass it installs, on all six buttons, a
 * listener that forwards clicks to that holder; the container and the player view are only looked
 * up. A single boolean takes the place of bit flags: setting the holder or invalidating raises it,
 * hasPendingBindings reports it, and executeBindings lowers it.
 */
package app.di.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.menu.MenuFragmentHolder;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_menu: the menu buttons, their container and the background player;
 * the holder variable is the buttons' click handler, as the layout's onClick has it.
 */
public class FragmentMenuBinding extends ViewDataBinding {

    public final LinearLayout fragmentMenuContainer;

    public final Button fragmentMenuFirstButton;

    public final Button fragmentMenuSecondButton;

    public final Button fragmentMenuThirdButton;

    public final Button fragmentMenuFourthButton;

    public final Button fragmentMenuFifthButton;

    public final Button fragmentMenuAdultButton;

    public final PlayerView fragmentMenuPlayerView;

    private MenuFragmentHolder mMenuFragmentHolder;

    /**
     * Starts true, and the constructor's invalidateAll sets it again, so the first pass runs even
     * before any holder is set.
     */
    private boolean mDirty = true;

    public FragmentMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.fragmentMenuContainer = root.findViewById(R.id.fragment_menu_container);
        this.fragmentMenuFirstButton = root.findViewById(R.id.fragment_menu_first_button);
        this.fragmentMenuSecondButton = root.findViewById(R.id.fragment_menu_second_button);
        this.fragmentMenuThirdButton = root.findViewById(R.id.fragment_menu_third_button);
        this.fragmentMenuFourthButton = root.findViewById(R.id.fragment_menu_fourth_button);
        this.fragmentMenuFifthButton = root.findViewById(R.id.fragment_menu_fifth_button);
        this.fragmentMenuAdultButton = root.findViewById(R.id.fragment_menu_adult_button);
        this.fragmentMenuPlayerView = root.findViewById(R.id.fragment_menu_player_view);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The new holder takes effect only at the next binding pass. Until then, clicks still reach
     * the holder captured by the previous pass.
     */
    public void setMenuFragmentHolder(MenuFragmentHolder menuFragmentHolder) {
        this.mMenuFragmentHolder = menuFragmentHolder;
        mDirty = true;
        requestRebind();
    }

    public MenuFragmentHolder getMenuFragmentHolder() {
        return mMenuFragmentHolder;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Lowered before the work, so a holder set while the listeners are being written marks the
        // binding dirty again.
        mDirty = false;
        MenuFragmentHolder holder = mMenuFragmentHolder;
        // holder::onClick captures the holder read here, and each click passes the clicked view to
        // it. A null holder gives a null listener, which removes the buttons' click handling.
        View.OnClickListener onClick = holder == null ? null : holder::onClick;
        // All six buttons must exist in the layout, or setOnClickListener throws on a null field
        // during the pass.
        for (Button button : new Button[] {fragmentMenuFirstButton, fragmentMenuSecondButton, fragmentMenuThirdButton,
                fragmentMenuFourthButton, fragmentMenuFifthButton, fragmentMenuAdultButton}) {
            button.setOnClickListener(onClick);
        }
    }
}
