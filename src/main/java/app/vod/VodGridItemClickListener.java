package app.vod;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ViewDataBinding;

import app.di.ui.databinding.FragmentVodBinding;

import android.widget.ProgressBar;
import com.welvania.iptv.ui.view.vod.VodFragment;
import com.welvania.iptv.ui.view.vod.VodVM;

import kotlin.jvm.internal.Intrinsics;

/**
 * Genre pick handler; on tab 1 it first cancels a running load so results from the old genre don't
 * arrive after the switch.
 */
public final class VodGridItemClickListener implements AdapterView.OnItemClickListener {

    public final VodFragment fragment;

    public VodGridItemClickListener(VodFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        VodFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (fragment.currentTab == 1) {

            ViewDataBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ProgressBar trailingCircularDotsLoader = ((FragmentVodBinding) binding).progress;
            Intrinsics.checkNotNullExpressionValue(trailingCircularDotsLoader, "binding.progress");

            // 0 is View.VISIBLE; the visible loader is the only signal of a load in progress.
            boolean isRunning = trailingCircularDotsLoader.getVisibility() == 0;

            // a visible progress means a load is still running; cancel it before switching genre
            if (isRunning) {

                VodVM vm = fragment.getVM();
                // Cancels only an active job, so an already-finished job is left alone.
                if (vm.job.isActive()) {
                    vm.job.cancel(null);
                }
            }
        }
        // Runs on every tab, whether or not a load was cancelled.
        fragment.selectGenre(position);
    }
}
