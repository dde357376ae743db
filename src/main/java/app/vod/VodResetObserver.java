/*
 * Observer that reselects the first genre whenever its LiveData emits, whatever the Boolean value
 * is. Emissions that arrive before the genre adapter exists are dropped.
 */
package app.vod;

import androidx.lifecycle.Observer;

import com.welvania.iptv.ui.view.vod.VodFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VodResetObserver implements Observer {

    public final VodFragment fragment;

    public VodResetObserver(VodFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {

        VodFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (fragment.genreAdapter != null) {
            fragment.selectGenre(0);
        }
    }
}
