/*
 * On click, passes quality index 2 and the info bar's infoChannelQualityThird button to the
 * fragment's applyQuality. Index 2 goes with this third button, just as the second button's
 * listener passes 1. Nothing is stored here, and the button is read from the binding on each
 * click.
 */
package app.tv.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.di.ui.databinding.FragmentTvBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;

/**
 * Click listener of the third quality button in the info bar.
 */
public final class QualityThirdClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View v) {
        TvFragment fragment = this.fragment;
        int i = TvFragment.initMarker;
        g1.j.b.h.e(fragment, "this$0");
        ViewDataBinding viewDataBinding = fragment.binding;
        g1.j.b.h.c(viewDataBinding);
        AppCompatButton appCompatButton = ((FragmentTvBinding) viewDataBinding).infoBarChannel.infoChannelQualityThird;
        g1.j.b.h.d(appCompatButton, "binding.infoBarChannel.infoChannelQualityThird");
        // The button is passed along with the index, and applyQuality receives both.
        fragment.applyQuality(2, appCompatButton);
    }

    public QualityThirdClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
