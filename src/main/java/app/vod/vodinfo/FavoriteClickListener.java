package app.vod.vodinfo;

import android.view.View;

import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment;
import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment$addToFav$1;

/**
 * Toggles the favourite flag locally, then persists the change in a coroutine tied to the
 * fragment's lifecycle.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final VodInfoFragment fragment;

    public FavoriteClickListener(VodInfoFragment vodInfoFragment) {
        this.fragment = vodInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VodInfoFragment fragment = this.fragment;
        // The value before the toggle is passed on, so the coroutine knows whether to add or
        // remove.
        boolean added = fragment.getVod().isFavorite;
        fragment.getVod().isFavorite = !fragment.getVod().isFavorite;
        g1.n.q.a.e1.m.s1.a.X0(z0.q.k.c(fragment), null, null, new VodInfoFragment$addToFav$1(added, fragment, null), 3, null);
    }
}
