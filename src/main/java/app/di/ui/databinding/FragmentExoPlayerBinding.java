/*
 * Gives the ExoPlayer screen typed access to its PlayerView, which is looked up by id. No
 * variables are bound, so rebind passes change nothing.
 */
package app.di.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.rednobody.iptv.R;

/**
 * Binding for layout fragment_exo_player: the player view.
 */
public class FragmentExoPlayerBinding extends ViewDataBinding {

    public final PlayerView playerView;

    public FragmentExoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null if the layout has no view with id player_view.
        this.playerView = root.findViewById(R.id.player_view);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
