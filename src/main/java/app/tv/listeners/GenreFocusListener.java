/*
 * Writes the focus state of the genre list into the fragment's langListEnabled field and
 * rearranges the TV panels as focus comes and goes. Gaining focus hides the info bar and the
 * channel EPG layout, then updates list visibility. Losing focus does the same two panel steps
 * only while both the channel list and the genre list are visible. Every change also passes the
 * fragment's coroutineScope and a TvFragment$tvGenreOnFocusChangeListener$1$1 object to X0, and
 * resets the view's state-list animator.
 */
package app.tv.listeners;

import android.animation.AnimatorInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.ui.databinding.FragmentTvBinding;
import app.util.ViewUtils;

import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.tv.TvFragment;
import com.welvania.iptv.ui.view.tv.TvFragment$tvGenreOnFocusChangeListener$1$1;

/**
 * Focus listener for the genre list.
 */
public final class GenreFocusListener implements View.OnFocusChangeListener {
    public final TvFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean isFocused) {
        TvFragment fragment = this.fragment;
        int i = TvFragment.initMarker;
        g1.j.b.h.e(fragment, "this$0");
        fragment.langListEnabled = isFocused;
        // This runs when focus is gained and when it is lost, before any panel change below.
        g1.n.q.a.e1.m.s1.a.X0(fragment.coroutineScope, h1.a.e2.q.c, null, new TvFragment$tvGenreOnFocusChangeListener$1$1(fragment, null), 2, null);
        if (isFocused) {
            fragment.hideInfoBar();
            ViewDataBinding viewDataBinding = fragment.binding;
            g1.j.b.h.c(viewDataBinding);
            ConstraintLayout constraintLayout = ((FragmentTvBinding) viewDataBinding).tvChannelEpgLayout;
            g1.j.b.h.d(constraintLayout, "binding.tvChannelEpgLayout");
            ViewUtils.hideView(constraintLayout);
            fragment.updateListVisibility();
        } else {
            ViewDataBinding viewDataBinding2 = fragment.binding;
            g1.j.b.h.c(viewDataBinding2);
            // 0 is View.VISIBLE. If either list is hidden, losing focus leaves the panels as they
            // are.
            if (((FragmentTvBinding) viewDataBinding2).tvChannelList.getVisibility() == 0) {
                ViewDataBinding viewDataBinding3 = fragment.binding;
                g1.j.b.h.c(viewDataBinding3);
                if (((FragmentTvBinding) viewDataBinding3).tvGenreList.getVisibility() == 0) {
                    // In this branch visibility is updated before the EPG layout is hidden, the
                    // reverse of the order used when focus is gained.
                    fragment.updateListVisibility();
                    ViewDataBinding viewDataBinding4 = fragment.binding;
                    g1.j.b.h.c(viewDataBinding4);
                    ConstraintLayout constraintLayout2 = ((FragmentTvBinding) viewDataBinding4).tvChannelEpgLayout;
                    g1.j.b.h.d(constraintLayout2, "binding.tvChannelEpgLayout");
                    ViewUtils.hideView(constraintLayout2);
                }
            }
        }
        // The animator is loaded from resources again on every call, whether focus was gained or
        // lost.
        view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(fragment.requireContext(), R.drawable.animator_list_item));
    }

    public GenreFocusListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
