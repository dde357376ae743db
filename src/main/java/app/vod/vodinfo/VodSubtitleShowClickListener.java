/*
 * Opens the subtitle list on the movie info dialog when the view this listener is set on is
 * clicked, then gives the list focus so key navigation starts inside it. VodInfoBackKeyListener
 * and VodSubtitleItemClickListener are what hide it again.
 */
package app.vod.vodinfo;

import android.view.View;
import android.widget.ListView;

import app.util.ViewUtils;

import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment;

import g1.j.b.h;

public final class VodSubtitleShowClickListener implements View.OnClickListener {
    public final VodInfoFragment fragment;

    public VodSubtitleShowClickListener(VodInfoFragment vodInfoFragment) {
        this.fragment = vodInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VodInfoFragment vodInfoFragment = this.fragment;
        int i = VodInfoFragment.BASE_CONSTANT;
        h.e(vodInfoFragment, "this$0");
        ListView listView = vodInfoFragment.getBinding().vodSubtitleListview;
        h.d(listView, "binding.vodSubtitleListview");
        ViewUtils.show(listView);
        vodInfoFragment.getBinding().vodSubtitleListview.requestFocus();
    }
}
