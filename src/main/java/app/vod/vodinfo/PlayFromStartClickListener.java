/*
 * Writes the current source and the chosen subtitle into the fragment's shared player arguments,
 * then opens the player screen.
 */
package app.vod.vodinfo;

import android.view.View;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment;

import app.util.ViewUtils;

/**
 * Resumes the selected source where it stopped; unlike the other play listener it does not check
 * for sources.
 */
public final class PlayFromStartClickListener implements View.OnClickListener {
    public final VodInfoFragment fragment;

    public PlayFromStartClickListener(VodInfoFragment vodInfoFragment) {
        this.fragment = vodInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VodInfoFragment fragment = this.fragment;
        fragment.getPlayerArgs().putParcelable("currentUrl", fragment.currentUrl);
        // Position 0 sends a null subtitle; any other position sends subtitleUrl.
        fragment.getPlayerArgs().putString("subtitleUrl", fragment.selectedSubtitlePosition == 0 ? null : fragment.subtitleUrl);
        // Unlike the other play listener, this one sets false here and skips that listener's check
        // for sources.
        fragment.getPlayerArgs().putBoolean("playFromScratch", false);
        ViewUtils.navigate$default(fragment, R.id.action_vodInfoFragment_to_exoPlayerFragment, fragment.getPlayerArgs(), null, null, 12);
    }
}
