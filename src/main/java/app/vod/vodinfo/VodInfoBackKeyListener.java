/*
 * Handles the back key on the movie info dialog, closing one layer per press. An open subtitle
 * list is hidden first, otherwise an open source list, and the dialog is dismissed only when
 * neither list is visible. After hiding a list, the matching focus block (focusSubtitleButton or
 * focusSourceButton) is passed on together with a coroutine scope tied to the fragment.
 */
package app.vod.vodinfo;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import app.util.ViewUtils;

import com.welvania.iptv.ui.view.vod.vodinfo.VodInfoFragment;

import g1.j.b.h;

import h1.a.e2.q;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.MainCoroutineDispatcher;

import androidx.lifecycle.LifecycleCoroutineScope;

public final class VodInfoBackKeyListener implements DialogInterface.OnKeyListener {
    public final VodInfoFragment fragment;

    public VodInfoBackKeyListener(VodInfoFragment vodInfoFragment) {
        this.fragment = vodInfoFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        VodInfoFragment vodInfoFragment = this.fragment;
        int i2 = VodInfoFragment.BASE_CONSTANT;
        h.e(vodInfoFragment, "this$0");
        int action = keyEvent.getAction();
        boolean z = true;
        // The work runs on the key release: action 1 is KeyEvent.ACTION_UP and code 4 is
        // KEYCODE_BACK.
        if (action == 1 && i == 4) {
            View view = vodInfoFragment.getBinding().vodSubtitleListview;
            h.d(view, "binding.vodSubtitleListview");
            LifecycleCoroutineScope scope;
            MainCoroutineDispatcher dispatcher;
            Function2 block;
            // Visibility 0 is View.VISIBLE. The subtitle list is checked before the source list,
            // so if both are visible, only the subtitle list closes on this press.
            if (view.getVisibility() == 0) {
                ListView listView2 = vodInfoFragment.getBinding().vodSubtitleListview;
                h.d(listView2, "binding.vodSubtitleListview");
                ViewUtils.hide(listView2);
                scope = z0.q.k.c(vodInfoFragment);
                dispatcher = q.c;
                block = vodInfoFragment.focusSubtitleButton;
                g1.n.q.a.e1.m.s1.a.X0(scope, dispatcher, null, block, 2, null);
            } else {
                View listView3 = vodInfoFragment.getBinding().vodSourceListview;
                h.d(listView3, "binding.vodSourceListview");
                if (listView3.getVisibility() != 0) {
                    vodInfoFragment.dismiss();
                } else {
                    ListView listView4 = vodInfoFragment.getBinding().vodSourceListview;
                    h.d(listView4, "binding.vodSourceListview");
                    ViewUtils.hide(listView4);
                    scope = z0.q.k.c(vodInfoFragment);
                        dispatcher = q.c;
                    block = vodInfoFragment.focusSourceButton;
                    g1.n.q.a.e1.m.s1.a.X0(scope, dispatcher, null, block, 2, null);
                }
            }
        }
        // Because z stays true, only the back press itself (ACTION_DOWN, 0) returns true. The
        // release, whose work is done above, returns false, and so does every other key.
        return keyEvent.getAction() != 0 || i != 4 ? false : z;
    }
}
