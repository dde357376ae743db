/*
 * Reacts to each new movie list for the VOD grid and picks one of four outcomes. The choice
 * depends on two things: whether the fragment already has an adapter, and whether the grid has one
 * attached. A first non-empty list builds the adapter and reveals the grid, and later non-empty
 * lists only refresh it. An empty list with an adapter attached hides everything and shows the
 * no-content message. With no adapter attached, one is attached and the progress indicator is
 * shown. Where the grid is revealed or the empty state is reached, loadingTimer is cancelled and
 * must already be initialised.
 */
package app.vod;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.GridView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.di.ui.databinding.FragmentVodBinding;
import app.util.ViewUtils;
import app.ui.vod.adapter.FavoriteMovieAdapter;

import android.widget.ProgressBar;
import com.rednobody.iptv.R;
import com.welvania.iptv.ui.view.vod.VodFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VodListObserver implements Observer {

    public final VodFragment fragment;

    public VodListObserver(VodFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {

        VodFragment fragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // First path: there is no adapter yet and the list has data. An empty first list falls
        // through, and because the grid has no adapter either, it ends in the final branch.
        if (fragment.adapter == null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            if (!list.isEmpty()) {

                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

                // The adapter wraps this exact list instance. Later emissions are not handed to it
                // and only call notifyDataSetChanged, so they appear only if they change this same
                // list.
                FavoriteMovieAdapter favoriteMovieAdapter = new FavoriteMovieAdapter(requireContext, list);
                Intrinsics.checkNotNullParameter(favoriteMovieAdapter, "<set-?>");

                fragment.adapter = favoriteMovieAdapter;
                ViewDataBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentVodBinding) binding).vodGridView.setAdapter(fragment.getAdapter());
                fragment.getAdapter().notifyDataSetChanged();
                ViewDataBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((FragmentVodBinding) binding2).vodGridView.requestFocus();
                ViewDataBinding binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                ProgressBar trailingCircularDotsLoader = ((FragmentVodBinding) binding4).progress;
                Intrinsics.checkNotNullExpressionValue(trailingCircularDotsLoader, "binding.progress");

                ViewUtils.hide(trailingCircularDotsLoader);
                ViewDataBinding binding6 = fragment.binding;
                Intrinsics.checkNotNull(binding6);
                GridView gridView = ((FragmentVodBinding) binding6).vodGridView;
                Intrinsics.checkNotNullExpressionValue(gridView, "binding.vodGridView");

                ViewUtils.show(gridView);
                // setLoading gets true on both paths that reveal the grid and false on both paths
                // that hide it.
                fragment.setLoading(true);

                CountDownTimer countDownTimer = fragment.loadingTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    return;
                }
                // If loadingTimer was never initialised, this throws after the grid is already
                // visible.
                Intrinsics.throwUninitializedPropertyAccessException("loadingTimer");
                throw null;
            }
        }
        ViewDataBinding binding7 = fragment.binding;
        Intrinsics.checkNotNull(binding7);

        // The grid already has an adapter, so this emission is either a refresh or an empty
        // result.
        if (((FragmentVodBinding) binding7).vodGridView.getAdapter() != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            if (list.isEmpty()) {
                if (list.isEmpty()) {
                    ViewDataBinding binding8 = fragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    ProgressBar trailingCircularDotsLoader2 = ((FragmentVodBinding) binding8).progress;
                    Intrinsics.checkNotNullExpressionValue(trailingCircularDotsLoader2, "binding.progress");

                    // Example: with an adapter attached, an emitted [] hides the indicator and the
                    // grid, cancels the timer, sets the total to "0" and shows the no_content
                    // string.
                    ViewUtils.hide(trailingCircularDotsLoader2);
                    ViewDataBinding binding10 = fragment.binding;
                    Intrinsics.checkNotNull(binding10);
                    GridView gridView2 = ((FragmentVodBinding) binding10).vodGridView;
                    Intrinsics.checkNotNullExpressionValue(gridView2, "binding.vodGridView");

                    ViewUtils.hide(gridView2);
                    fragment.setLoading(false);

                    CountDownTimer countDownTimer3 = fragment.loadingTimer;

                    if (countDownTimer3 != null) {
                        countDownTimer3.cancel();
                        ViewDataBinding binding12 = fragment.binding;
                        Intrinsics.checkNotNull(binding12);
                        ((FragmentVodBinding) binding12).setTotal("0");
                        String string = fragment.getString(R.string.no_content);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_content)");
                        ViewUtils.showMessage(fragment, string);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingTimer");
                        throw null;
                    }
                }
            } else {
                // A non-empty refresh creates no new adapter. It only notifies the existing one
                // and repeats the reveal steps of the first fill, without moving focus.
                fragment.getAdapter().notifyDataSetChanged();
                ViewDataBinding binding13 = fragment.binding;
                Intrinsics.checkNotNull(binding13);
                ProgressBar trailingCircularDotsLoader3 = ((FragmentVodBinding) binding13).progress;
                Intrinsics.checkNotNullExpressionValue(trailingCircularDotsLoader3, "binding.progress");

                ViewUtils.hide(trailingCircularDotsLoader3);
                ViewDataBinding binding15 = fragment.binding;
                Intrinsics.checkNotNull(binding15);
                GridView gridView3 = ((FragmentVodBinding) binding15).vodGridView;
                Intrinsics.checkNotNullExpressionValue(gridView3, "binding.vodGridView");

                ViewUtils.show(gridView3);
                fragment.setLoading(true);

                CountDownTimer countDownTimer4 = fragment.loadingTimer;
                if (countDownTimer4 != null) {
                    countDownTimer4.cancel();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingTimer");
                throw null;
            }
        } else {

            // Reached when the grid has no adapter. For example, a first emission of [] builds and
            // attaches an adapter on that empty list, shows the indicator and removes the grid. A
            // following [a, b] then finds fragment.adapter set and the grid's adapter attached, so
            // it takes the refresh path.
            Context requireContext3 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");

            Intrinsics.checkNotNullExpressionValue(list, "it");
            FavoriteMovieAdapter favoriteMovieAdapter2 = new FavoriteMovieAdapter(requireContext3, list);
            Intrinsics.checkNotNullParameter(favoriteMovieAdapter2, "<set-?>");

            fragment.adapter = favoriteMovieAdapter2;

            ViewDataBinding binding16 = fragment.binding;
            Intrinsics.checkNotNull(binding16);
            ((FragmentVodBinding) binding16).vodGridView.setAdapter(fragment.getAdapter());
            fragment.getAdapter().notifyDataSetChanged();
            ViewDataBinding binding18 = fragment.binding;
            Intrinsics.checkNotNull(binding18);
            ProgressBar trailingCircularDotsLoader4 = ((FragmentVodBinding) binding18).progress;
            Intrinsics.checkNotNullExpressionValue(trailingCircularDotsLoader4, "binding.progress");

            ViewUtils.show(trailingCircularDotsLoader4);
            ViewDataBinding binding20 = fragment.binding;
            Intrinsics.checkNotNull(binding20);
            GridView gridView4 = ((FragmentVodBinding) binding20).vodGridView;
            Intrinsics.checkNotNullExpressionValue(gridView4, "binding.vodGridView");
            Intrinsics.checkNotNullParameter(gridView4, "<this>");
            // 8 is View.GONE, so the grid takes up no layout space while the indicator is shown.
            gridView4.setVisibility(8);

            // loadingTimer is not cancelled on this path.
            fragment.setLoading(false);
            return;
        }
    }

}
