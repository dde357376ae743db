/*
 * Hides the fragment's source list whenever the view this listener is set on gains focus. Focus
 * landing on that view therefore closes the list, while losing focus does nothing.
 */
package app.vod.vodinfo;

import android.view.View;
import android.widget.ListView;

import app.util.ViewUtils;

import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment;

import g1.j.b.h;

public final class VodSourceFocusListener implements View.OnFocusChangeListener {
    public final VodInfoFragment fragment;

    public VodSourceFocusListener(VodInfoFragment vodInfoFragment) {
        this.fragment = vodInfoFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        VodInfoFragment vodInfoFragment = this.fragment;
        int i = VodInfoFragment.BASE_CONSTANT;
        h.e(vodInfoFragment, "this$0");
        // z is true when focus is gained.
        if (z) {
            ListView listView = vodInfoFragment.getBinding().vodSourceListview;
            h.d(listView, "binding.vodSourceListview");
            ViewUtils.hide(listView);
        }
    }
}
