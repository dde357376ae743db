/*
 * Handles the back key for the SeriesInfoFragment dialog. On release it closes at most one open
 * pick list, checking the season, episode, source and subtitle lists in that order. For the list
 * it closes, it launches a matching SeriesInfoFragment$keyListener block with the fragment's
 * lifecycle scope and the main dispatcher. When no list is open, it dismisses the dialog. The back
 * press itself is consumed, which keeps it from reaching the dialog's own key handling.
 */
package app.ui.series.info.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.ListView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.util.ViewUtils;

import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment;
import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment$keyListener$1$1;
import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment$keyListener$1$2;
import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment$keyListener$1$3;
import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment$keyListener$1$4;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class SeriesInfoKeyListener implements DialogInterface.OnKeyListener {
    public final SeriesInfoFragment fragment;

    public SeriesInfoKeyListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        // On back key release, close the open list first, otherwise dismiss the dialog
        if (keyEvent.getAction() == 1 && i == 4) {
            ListView listView = seriesInfoFragment.getBinding().seriesSeasonListview;
            // i3 flags whether the list just checked is visible. It is set to 1 only right before
            // its branch is taken, so each later check still starts from 0.
            int i3 = 0;
            // Visibility 0 is View.VISIBLE, so an invisible or gone list counts as closed.
            if (listView.getVisibility() == 0) {
                i3 = 1;
            }
            if (i3 != 0) {
                ListView listView2 = seriesInfoFragment.getBinding().seriesSeasonListview;
                ViewUtils.hide(listView2);
                // Each list launches its own numbered block: $1 for seasons, $2 for episodes, $3
                // for sources and $4 for subtitles.
                g1.n.q.a.e1.m.s1.a.X0(LifecycleOwnerKt.getLifecycleScope(seriesInfoFragment), MainDispatcherLoader.dispatcher, (CoroutineStart) null, new SeriesInfoFragment$keyListener$1$1(seriesInfoFragment, null), 2, (Object) null);
            } else {
                ListView listView3 = seriesInfoFragment.getBinding().seriesEpisodeListview;
                if (listView3.getVisibility() == 0) {
                    i3 = 1;
                }
                if (i3 != 0) {
                    ListView listView4 = seriesInfoFragment.getBinding().seriesEpisodeListview;
                    ViewUtils.hide(listView4);
                    g1.n.q.a.e1.m.s1.a.X0(LifecycleOwnerKt.getLifecycleScope(seriesInfoFragment), MainDispatcherLoader.dispatcher, (CoroutineStart) null, new SeriesInfoFragment$keyListener$1$2(seriesInfoFragment, null), 2, (Object) null);
                } else {
                    ListView listView5 = seriesInfoFragment.getBinding().seriesSourceListview;
                    if (listView5.getVisibility() == 0) {
                        i3 = 1;
                    }
                    if (i3 != 0) {
                        ListView listView6 = seriesInfoFragment.getBinding().seriesSourceListview;
                        ViewUtils.hide(listView6);
                        g1.n.q.a.e1.m.s1.a.X0(LifecycleOwnerKt.getLifecycleScope(seriesInfoFragment), MainDispatcherLoader.dispatcher, (CoroutineStart) null, new SeriesInfoFragment$keyListener$1$3(seriesInfoFragment, null), 2, (Object) null);
                    } else {
                        ListView listView7 = seriesInfoFragment.getBinding().seriesSubtitleListview;
                        if (listView7.getVisibility() == 0) {
                            i3 = 1;
                        }
                        // This is reached only when none of the four lists is visible, so back
                        // dismisses the dialog only from its base state.
                        if (i3 == 0) {
                            seriesInfoFragment.dismiss();
                        } else {
                            ListView listView8 = seriesInfoFragment.getBinding().seriesSubtitleListview;
                            ViewUtils.hide(listView8);
                            g1.n.q.a.e1.m.s1.a.X0(LifecycleOwnerKt.getLifecycleScope(seriesInfoFragment), MainDispatcherLoader.dispatcher, (CoroutineStart) null, new SeriesInfoFragment$keyListener$1$4(seriesInfoFragment, null), 2, (Object) null);
                        }
                    }
                }
            }
        }
        // Action 0 is ACTION_DOWN. Returning true for the back press consumes it, while every
        // other key or action returns false and follows the dialog's usual handling; the back
        // release also returns false after the work above.
        if (keyEvent.getAction() != 0 || i != 4) {
            return false;
        }
        return true;
    }
}
