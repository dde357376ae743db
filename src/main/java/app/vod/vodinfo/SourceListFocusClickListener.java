/*
 * Reveals the source list on click and moves focus into it.
 */
package app.vod.vodinfo;

import android.view.View;
import android.widget.ListView;

import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment;

import app.util.ViewUtils;

public final class SourceListFocusClickListener implements View.OnClickListener {
    public final VodInfoFragment fragment;

    public SourceListFocusClickListener(VodInfoFragment vodInfoFragment) {
        this.fragment = vodInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VodInfoFragment this$0 = this.fragment;
        ListView listView = this$0.getBinding().vodSourceListview;
        ViewUtils.show(listView);
        // Focus is requested only after the list is shown, because a hidden view cannot take
        // focus.
        this$0.getBinding().vodSourceListview.requestFocus();
    }
}
