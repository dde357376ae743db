/*
 * On click, passes quality index 1 and the info bar's infoChannelQualitySecond button to the
 * fragment's applyQuality. Index 1 goes with this second button, just as the third button's
 * listener passes 2. Nothing is stored here, and the button is read from the binding on each
 * click.
 */
package app.tv.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.di.ui.databinding.FragmentTvBinding;

import com.welvania.iptv.ui.view.tv.TvFragment;

/**
 * Click listener of the second quality button in the info bar.
 */
public final class QualitySecondClickListener implements View.OnClickListener {
    public final TvFragment fragment;

    @Override
    public final void onClick(View v) {
        TvFragment fragment = this.fragment;
        int i = TvFragment.initMarker;
        g1.j.b.h.e(fragment, "this$0");
        ViewDataBinding viewDataBinding = fragment.binding;
        g1.j.b.h.c(viewDataBinding);
        AppCompatButton appCompatButton = ((FragmentTvBinding) viewDataBinding).infoBarChannel.infoChannelQualitySecond;
        g1.j.b.h.d(appCompatButton, "binding.infoBarChannel.infoChannelQualitySecond");
        // The button is passed along with the index, and applyQuality receives both.
        fragment.applyQuality(1, appCompatButton);
    }

    public QualitySecondClickListener(TvFragment fragment) {
        this.fragment = fragment;
    }
}
