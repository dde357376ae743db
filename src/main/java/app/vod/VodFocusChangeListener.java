/*
 * Tracks focus on a VOD fragment view. Each change copies hasFocus into the fragment, and losing
 * focus hides the genre list and shows the vertical label in its place. Gaining focus only updates
 * the flag and leaves both views as they are.
 */
package app.vod;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.di.ui.databinding.FragmentVodBinding;
import app.util.ViewUtils;

import com.welvania.iptv.ui.view.vod.VodFragment;
import com.welvania.iptv.util.VerticalTextView;

import kotlin.jvm.internal.Intrinsics;

public final class VodFocusChangeListener implements View.OnFocusChangeListener {

    public final VodFragment fragment;

    public VodFocusChangeListener(VodFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        VodFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.hasFocus = hasFocus;
        if (!hasFocus) {
            ViewDataBinding binding = fragment.binding;
            // binding must still be non-null when focus is lost; if this runs after the binding is
            // cleared, the check throws.
            Intrinsics.checkNotNull(binding);
            ListView listView = ((FragmentVodBinding) binding).vodGenres;
            Intrinsics.checkNotNullExpressionValue(listView, "binding.vodGenres");
            ViewUtils.hide(listView);
            ViewDataBinding binding11 = fragment.binding;
            Intrinsics.checkNotNull(binding11);
            VerticalTextView verticalTextView = ((FragmentVodBinding) binding11).vodVerticalText;
            Intrinsics.checkNotNullExpressionValue(verticalTextView, "binding.vodVerticalText");
            ViewUtils.show(verticalTextView);
        }
    }
}
