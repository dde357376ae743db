/*
 * Touch handler for the series screen. On a finger-down while the vertical text label is visible,
 * it hides the label, shows the genre list and moves focus to it, which undoes the first stage of
 * the back-press callback. The event is then passed to the touched view's own onTouchEvent, and
 * that result is returned, so normal touch handling still takes place.
 */
package app.series.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.databinding.SeriesBinding;
import app.util.ViewUtils;

import com.welvania.iptv.ui.view.series.SeriesFragment;
import com.welvania.iptv.util.VerticalTextView;

import kotlin.jvm.internal.Intrinsics;

public final class GenresTouchListener implements View.OnTouchListener {
    public final SeriesFragment fragment;

    public GenresTouchListener(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SeriesFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Defaults to true, so the event counts as consumed when no view is supplied.
        boolean z = true;
        Integer action = motionEvent == null ? null : Integer.valueOf(motionEvent.getAction());
        // Action 0 is MotionEvent.ACTION_DOWN. Move and up events skip the toggle and go straight
        // to the view.
        if (action != null && action.intValue() == 0) {
            ViewDataBinding viewDataBinding = this$0.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            VerticalTextView verticalTextView = ((SeriesBinding) viewDataBinding).seriesVerticalText;
            Intrinsics.checkNotNullExpressionValue(verticalTextView, "binding.seriesVerticalText");
            // The visibility check makes later taps do nothing once the genre list is already
            // showing.
            if ((verticalTextView.getVisibility() == 0)) {
                ViewDataBinding viewDataBinding2 = this$0.binding;
                Intrinsics.checkNotNull(viewDataBinding2);
                VerticalTextView verticalTextView2 = ((SeriesBinding) viewDataBinding2).seriesVerticalText;
                Intrinsics.checkNotNullExpressionValue(verticalTextView2, "binding.seriesVerticalText");
                ViewUtils.hide(verticalTextView2);
                ViewDataBinding viewDataBinding3 = this$0.binding;
                Intrinsics.checkNotNull(viewDataBinding3);
                ListView listView = ((SeriesBinding) viewDataBinding3).seriesGenres;
                Intrinsics.checkNotNullExpressionValue(listView, "binding.seriesGenres");
                ViewUtils.show(listView);
                // Focus is requested on the genre list so key navigation starts there after it
                // appears.
                ViewDataBinding viewDataBinding4 = this$0.binding;
                Intrinsics.checkNotNull(viewDataBinding4);
                ((SeriesBinding) viewDataBinding4).seriesGenres.requestFocus();
            }
        }
        if (view != null) {
            z = view.onTouchEvent(motionEvent);
        }
        return z;
    }
}
