/*
 * Shows the live screen's header while the view has focus and hides it when focus leaves,
 * recording the state in the fragment's listFocused flag. onListFocused is called only when focus
 * is gained.
 */
package app.ui.adult.listeners;

import android.view.View;

import app.di.ui.databinding.FragmentAdultLiveBinding;
import app.util.ViewUtils;

import com.welvania.iptv.ui.view.adult.AdultLiveFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AdultLiveFocusListener implements View.OnFocusChangeListener {
    public final AdultLiveFragment fragment;

    public AdultLiveFocusListener(AdultLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View it, boolean hasFocus) {
        AdultLiveFragment fragment = this.fragment;
        // The flag is set before the header changes, so it holds the new focus state in both
        // branches.
        fragment.listFocused = hasFocus;
        if (hasFocus) {
            Intrinsics.checkNotNull(fragment.binding);
            View headerRoot = ((FragmentAdultLiveBinding) fragment.binding).tvFragmentHeader.getRoot();
            ViewUtils.show(headerRoot);
            fragment.onListFocused();
        } else {
            Intrinsics.checkNotNull(fragment.binding);
            View headerRoot = ((FragmentAdultLiveBinding) fragment.binding).tvFragmentHeader.getRoot();
            ViewUtils.hide(headerRoot);
        }
    }
}
