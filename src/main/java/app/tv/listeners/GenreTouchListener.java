/*
 * Handles touches on a view. A press either opens the channel list or, when the channel list is
 * showing and the genre list is not, shows the genre list. Only the press is acted on. Every
 * event, that one included, then goes to the view's own onTouchEvent, whose result is returned.
 * The visibility of tvChannelList and tvGenreList in the fragment's binding picks the branch.
 */
package app.tv.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.ui.databinding.FragmentTvBinding;
import app.util.ViewUtils;

import com.welvania.iptv.ui.view.tv.TvFragment;
import com.welvania.iptv.ui.view.tv.TvFragment$openGenres$1;

/**
 * Touch listener that, on touch down, opens the channel list or, when it is already shown, the
 * genre list.
 */
public final class GenreTouchListener implements View.OnTouchListener {
    public final TvFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TvFragment fragment = this.fragment;
        int i = TvFragment.initMarker;
        g1.j.b.h.e(fragment, "this$0");
        // A null event gives null here, so no branch runs. 0 is MotionEvent.ACTION_DOWN.
        Integer num = motionEvent == null ? null : Integer.valueOf(motionEvent.getAction());
        if (num != null && num.intValue() == 0) {
            ViewDataBinding viewDataBinding = fragment.binding;
            g1.j.b.h.c(viewDataBinding);
            // Visibility 0 is View.VISIBLE.
            if (((FragmentTvBinding) viewDataBinding).tvChannelList.getVisibility() == 0) {
                ViewDataBinding viewDataBinding2 = fragment.binding;
                g1.j.b.h.c(viewDataBinding2);
                // If both lists are already visible, the press changes nothing here and only
                // reaches the view's own handling below.
                if (!(((FragmentTvBinding) viewDataBinding2).tvGenreList.getVisibility() == 0)) {
                    ViewDataBinding viewDataBinding3 = fragment.binding;
                    g1.j.b.h.c(viewDataBinding3);
                    if (((FragmentTvBinding) viewDataBinding3).tvChannelList.getVisibility() == 0) {
                        ViewDataBinding viewDataBinding4 = fragment.binding;
                        g1.j.b.h.c(viewDataBinding4);
                        ListView listView = ((FragmentTvBinding) viewDataBinding4).tvGenreList;
                        g1.j.b.h.d(listView, "binding.tvGenreList");
                        ViewUtils.showView(listView);
                        ViewDataBinding viewDataBinding5 = fragment.binding;
                        g1.j.b.h.c(viewDataBinding5);
                        ConstraintLayout constraintLayout = ((FragmentTvBinding) viewDataBinding5).tvChannelEpgLayout;
                        g1.j.b.h.d(constraintLayout, "binding.tvChannelEpgLayout");
                        ViewUtils.hideView(constraintLayout);
                        fragment.updateListVisibility();
                        // This call passes z0.q.k.c(fragment), not the fragment's coroutineScope,
                        // together with a TvFragment$openGenres$1 object.
                        g1.n.q.a.e1.m.s1.a.X0(z0.q.k.c(fragment), h1.a.e2.q.c, null, new TvFragment$openGenres$1(fragment, null), 2, null);
                    }
                }
            } else {
                // This is reached whenever the channel list is not visible, whatever state the
                // genre list is in.
                fragment.openChannels();
            }
        }
        // With a null view the event counts as consumed. Otherwise the view's own onTouchEvent
        // decides, so its usual press and click handling still runs.
        return view == null ? true : view.onTouchEvent(motionEvent);
    }

    public GenreTouchListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
