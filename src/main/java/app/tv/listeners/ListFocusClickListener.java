/*
 * On click, calls showInfoBar with the info bar's infoChannelFav button, sets firstLoad to true,
 * and then requests focus on that same button. Each view is read again from the fragment's binding
 * at each step.
 */
package app.tv.listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.ui.databinding.FragmentTvBinding;
import app.di.ui.databinding.InfoBarBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;

import java.util.Objects;

/**
 * Click listener that shows the info bar and moves the focus into it.
 */
public final class ListFocusClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View v) {
        TvFragment fragment = this.fragment;
        int i = TvFragment.initMarker;
        g1.j.b.h.e(fragment, "this$0");
        ViewDataBinding viewDataBinding = fragment.binding;
        g1.j.b.h.c(viewDataBinding);
        FragmentTvBinding tvBinding = (FragmentTvBinding) viewDataBinding;
        ViewDataBinding viewDataBinding2 = fragment.binding;
        g1.j.b.h.c(viewDataBinding2);
        // Objects.requireNonNull throws a NullPointerException here if infoBarChannel is null,
        // before showInfoBar is called.
        Objects.requireNonNull((InfoBarBinding) ((FragmentTvBinding) viewDataBinding2).infoBarChannel);
        ViewDataBinding viewDataBinding3 = fragment.binding;
        g1.j.b.h.c(viewDataBinding3);
        fragment.showInfoBar(((FragmentTvBinding) viewDataBinding3).infoBarChannel.infoChannelFav);
        // firstLoad is set before the focus request, so anything that runs when the button takes
        // focus already sees it as true.
        fragment.firstLoad = true;
        ViewDataBinding viewDataBinding4 = fragment.binding;
        g1.j.b.h.c(viewDataBinding4);
        ((FragmentTvBinding) viewDataBinding4).infoBarChannel.infoChannelFav.requestFocus();
    }

    public ListFocusClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
