/*
 * Puts a 20-second limit on series loading. The countdown runs from 20000 ms with 1000 ms ticks
 * that do nothing. When it finishes, it hides the progress loader and shows the source_error
 * string as a message through ViewUtils. Cancelling the timer, as the back-press callback does,
 * means the message never appears.
 */
package app.series.listeners;

import android.os.CountDownTimer;

import androidx.databinding.ViewDataBinding;

import app.databinding.SeriesBinding;
import app.util.ViewUtils;

import com.agrawalsuneet.dotsloader.loaders.TrailingCircularDotsLoader;
import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.series.SeriesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingTimeoutTimer extends CountDownTimer {
    public final SeriesFragment fragment;

    public LoadingTimeoutTimer(SeriesFragment fragment) {
        super(20000L, 1000L);
        this.fragment = fragment;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        ViewDataBinding viewDataBinding = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        TrailingCircularDotsLoader trailingCircularDotsLoader = ((SeriesBinding) viewDataBinding).progress;
        Intrinsics.checkNotNullExpressionValue(trailingCircularDotsLoader, "binding.progress");
        ViewUtils.hide(trailingCircularDotsLoader);
        SeriesFragment fragment = this.fragment;
        String message = fragment.getString(R.string.source_error);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.source_error)");
        ViewUtils.showMessage(fragment, message);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
    }
}
