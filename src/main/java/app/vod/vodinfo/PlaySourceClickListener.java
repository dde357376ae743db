/*
 * Puts the current source and subtitle into the shared player arguments. If the VOD item has URLs,
 * it opens the player with playFromScratch true; otherwise it shows a toast.
 */
package app.vod.vodinfo;

import android.view.View;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment;

import java.util.Collection;

import app.util.ViewUtils;

public final class PlaySourceClickListener implements View.OnClickListener {
    public final VodInfoFragment fragment;

    public PlaySourceClickListener(VodInfoFragment vodInfoFragment) {
        this.fragment = vodInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VodInfoFragment fragment = this.fragment;
        // These arguments are written before the check, so they stay in the shared bundle even
        // when the toast is shown instead.
        fragment.getPlayerArgs().putParcelable("currentUrl", fragment.currentUrl);
        fragment.getPlayerArgs().putString("subtitleUrl", fragment.selectedSubtitlePosition == 0 ? null : fragment.subtitleUrl);
        // The check reads the VOD item's raw urls, not the filtered adapter, so an item whose URLs
        // all lack status 1 still passes.
        Collection urls = fragment.getVod().urls;
        boolean noSources = true;
        if (!(urls == null || urls.isEmpty())) {
            noSources = false;
        }
        if (noSources) {
            ViewUtils.showToast(fragment, "Not Found Source");
            return;
        }
        fragment.getPlayerArgs().putBoolean("playFromScratch", true);
        ViewUtils.navigate$default(fragment, R.id.action_vodInfoFragment_to_exoPlayerFragment, fragment.getPlayerArgs(), null, null, 12);
    }
}
