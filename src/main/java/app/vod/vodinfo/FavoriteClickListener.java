/*
 * Toggles the favorite flag of the fragment's current VOD item on click.
 */
package app.vod.vodinfo;

import android.view.View;

import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment;

public final class FavoriteClickListener implements View.OnClickListener {
    public final VodInfoFragment fragment;

    public FavoriteClickListener(VodInfoFragment vodInfoFragment) {
        this.fragment = vodInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VodInfoFragment fragment = this.fragment;
        // addToFav receives the value from before the flip, so a non-favorite item becomes a
        // favorite and addToFav(false) is called.
        boolean added = fragment.getVod().isFav;
        fragment.getVod().isFav = !fragment.getVod().isFav;
        fragment.addToFav(added);
    }
}
