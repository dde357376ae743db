/*
 * Handles the back button on the series screen in two stages. While the genre list is visible,
 * back hides it, shows the vertical text label, sets the fragment's verticalTextShown flag and
 * launches a coroutine on the fragment's lifecycle owner. Otherwise it cancels the loading timer,
 * disables itself and forwards the press to the activity.
 */
package app.series.listeners;

import android.os.CountDownTimer;
import android.widget.ListView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;

import app.di.ui.databinding.FragmentSeriesBinding;
import app.util.ViewUtils;

import com.welvania.iptv.ui.view.series.SeriesFragment;
import com.welvania.iptv.ui.view.series.SeriesFragment$handleOnBackPress$1$handleOnBackPressed$1;
import com.welvania.iptv.util.VerticalTextView;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressCallback extends OnBackPressedCallback {
    public final SeriesFragment fragment;

    public BackPressCallback(SeriesFragment fragment) {
        // Passing true creates the callback enabled, so it intercepts back presses from the start.
        super(true);
        this.fragment = fragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        ViewDataBinding viewDataBinding = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        ListView listView2 = ((FragmentSeriesBinding) viewDataBinding).seriesGenres;
        Intrinsics.checkNotNullExpressionValue(listView2, "binding.seriesGenres");
        // Visibility 0 is View.VISIBLE, so this first stage runs only while the genre list is on
        // screen.
        if ((listView2.getVisibility() == 0)) {
            this.fragment.verticalTextShown = true;
            ViewDataBinding viewDataBinding2 = this.fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding2);
            ListView listView3 = ((FragmentSeriesBinding) viewDataBinding2).seriesGenres;
            Intrinsics.checkNotNullExpressionValue(listView3, "binding.seriesGenres");
            ViewUtils.hide(listView3);
            ViewDataBinding viewDataBinding3 = this.fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding3);
            VerticalTextView verticalTextView2 = ((FragmentSeriesBinding) viewDataBinding3).seriesVerticalText;
            Intrinsics.checkNotNullExpressionValue(verticalTextView2, "binding.seriesVerticalText");
            ViewUtils.show(verticalTextView2);
            SeriesFragment fragment = this.fragment;
            // The fragment is passed into the launched coroutine block, and the method returns
            // without leaving the screen.
            g1.n.q.a.e1.m.s1.a.X0(fragment.lifecycleOwner, h1.a.e2.q.c, null, new SeriesFragment$handleOnBackPress$1$handleOnBackPressed$1(fragment, null), 2, null);
            return;
        }
        // The loading timer must already be set on the fragment when this stage is reached, or an
        // uninitialized-property exception is thrown.
        CountDownTimer countDownTimer = this.fragment.loadingTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Disabling this callback before calling onBackPressed keeps the forwarded press from
            // coming straight back here, so the activity's own back handling runs.
            setEnabled(false);
            ComponentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingTimer");
            throw null;
        }
    }
}
