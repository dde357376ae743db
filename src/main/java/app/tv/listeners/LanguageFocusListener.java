/*
 * Writes the focus state of the language list into the fragment's langListFocusable field and
 * rearranges the TV panels as focus changes. Gaining focus hides the info bar and the channel EPG
 * layout, then updates list visibility. Losing focus repeats the visibility update and the EPG
 * hide only when the channel, genre and language lists are all visible. Every change also passes
 * the fragment's coroutineScope and a TvFragment$tvLanguageOnFocusChangeListener$1$1 object to X0,
 * and resets the view's state-list animator.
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
import com.welvania.iptv.ui.view.tv.TvFragment$tvLanguageOnFocusChangeListener$1$1;

/**
 * Focus listener for the language list.
 */
public final class LanguageFocusListener implements View.OnFocusChangeListener {
    public final TvFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean isFocused) {
        TvFragment fragment = this.fragment;
        int i = TvFragment.initMarker;
        g1.j.b.h.e(fragment, "this$0");
        fragment.langListFocusable = isFocused;
        // This runs before the panel changes, on loss of focus as well as on gain.
        g1.n.q.a.e1.m.s1.a.X0(fragment.coroutineScope, h1.a.e2.q.c, null, new TvFragment$tvLanguageOnFocusChangeListener$1$1(fragment, null), 2, null);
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
            // 0 is View.VISIBLE. All three nested checks must pass, so if any one of the lists is
            // hidden, losing focus leaves the panels untouched.
            if (((FragmentTvBinding) viewDataBinding2).tvChannelList.getVisibility() == 0) {
                ViewDataBinding viewDataBinding3 = fragment.binding;
                g1.j.b.h.c(viewDataBinding3);
                if (((FragmentTvBinding) viewDataBinding3).tvGenreList.getVisibility() == 0) {
                    ViewDataBinding viewDataBinding4 = fragment.binding;
                    g1.j.b.h.c(viewDataBinding4);
                    if (((FragmentTvBinding) viewDataBinding4).tvLangList.getVisibility() == 0) {
                        // Here visibility is updated before the EPG layout is hidden, the reverse
                        // of the order in the focused branch.
                        fragment.updateListVisibility();
                        ViewDataBinding viewDataBinding5 = fragment.binding;
                        g1.j.b.h.c(viewDataBinding5);
                        ConstraintLayout constraintLayout2 = ((FragmentTvBinding) viewDataBinding5).tvChannelEpgLayout;
                        g1.j.b.h.d(constraintLayout2, "binding.tvChannelEpgLayout");
                        ViewUtils.hideView(constraintLayout2);
                    }
                }
            }
        }
        // The animator is loaded from resources again on every call, whether focus was gained or
        // lost.
        view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(fragment.requireContext(), R.drawable.animator_list_item));
    }

    public LanguageFocusListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
