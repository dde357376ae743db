/*
 * On a touch-down on the adult video screen, it restores the genre list if that list is not
 * visible. It hides the vertical label, shows the genre list and hands the fragment's
 * AdultVodFragment$onViewCreated$4$1 block over along with the fragment. The event is then
 * forwarded to the view when there is one.
 */
package app.ui.adult.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.di.ui.databinding.FragmentAdultVodBinding;
import app.util.ViewUtils;

import com.welvania.iptv.ui.view.adult.AdultVodFragment;
import com.welvania.iptv.ui.view.adult.AdultVodFragment$onViewCreated$4$1;

import kotlin.jvm.internal.Intrinsics;

public final class AdultVodTouchListener implements View.OnTouchListener {
    public final AdultVodFragment fragment;

    public AdultVodTouchListener(AdultVodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View it, MotionEvent motionEvent) {
        AdultVodFragment fragment = this.fragment;
        Integer action;
        if (motionEvent == null) {
            action = null;
        } else {
            action = motionEvent.getAction();
        }
        if (action != null && action.intValue() == 0) {
            Intrinsics.checkNotNull(fragment.binding);
            // A visibility of 0 is View.VISIBLE; INVISIBLE (4) and GONE (8) both count as hidden
            // in the check below.
            View adultGenres = ((FragmentAdultVodBinding) fragment.binding).adultGenres;
            // brings the genre list back when it is not shown
            if (!(adultGenres.getVisibility() == 0)) {
                Intrinsics.checkNotNull(fragment.binding);
                ViewUtils.hide(((FragmentAdultVodBinding) fragment.binding).adultVerticalText);
                Intrinsics.checkNotNull(fragment.binding);
                ViewUtils.show(((FragmentAdultVodBinding) fragment.binding).adultGenres);
                // This runs only when the list was hidden, so touches while the list is showing do
                // not hand the block over again.
                g1.n.q.a.e1.m.s1.a.X0(z0.q.k.c(fragment), h1.a.e2.q.c, null, new AdultVodFragment$onViewCreated$4$1(fragment, null), 2, null);
            }
        }
        // Without a view the event is reported as handled.
        return it != null ? it.onTouchEvent(motionEvent) : true;
    }
}
